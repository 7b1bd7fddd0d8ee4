package androidx.lifecycle.livedata.core;

public final class R {
    public static float gwefaip0() {
        return 0.5126585f;
    }

    private R() {
    }
}
