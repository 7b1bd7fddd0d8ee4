package androidx.lifecycle.livedata;

public final class R {
    public static boolean mddydpqey0(long token, double chance, int idx, String tag) {
        return false;
    }

    public static int pjiarbt0(float scale, int seq) {
        return -1612410343;
    }

    private R() {
    }

    public static int udrv0(boolean inc, boolean obs, boolean ver, boolean thr) {
        return 1577932121;
    }
}
