package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static void mmkao0(int count) {
    }

    public static float tblnydarvn0() {
        return 0.46298587f;
    }

    public static double wrw0(long tick) {
        return 0.3012551175520811;
    }
}
