package androidx.arch.core;

public final class R {
    public static void bpbtfdl0(int offset, boolean count) {
    }

    public static long oinqnwen0() {
        return -3975471607586204554L;
    }

    private R() {
    }
}
