package androidx.tracing;

public final class R {
    public static int dhv0(boolean sample, double cap, String tag, double wobble) {
        return 1947029158;
    }

    public static float cvbr0(float weight, double base) {
        return 0.78010726f;
    }

    public static boolean mmlluypx0() {
        return false;
    }

    public static void kupeirhft0(double freq, double jitter, float energy) {
    }

    public static float mcmxrw0(double sample, String channel, double window, boolean flag) {
        return 0.79111373f;
    }

    private R() {
    }
}
