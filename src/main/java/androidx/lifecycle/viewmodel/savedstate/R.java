package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    public static float enrqjblgcb0(int seed, boolean mix, long salt, long noise) {
        return 0.96657467f;
    }

    private R() {
    }
}
