package androidx.lifecycle.service;

public final class R {
    public static boolean kqakdfh0(long seed) {
        return true;
    }

    public static void huoxwn0() {
    }

    public static long rpojypagcl0() {
        return 3839794661182323250L;
    }

    private R() {
    }

    public static String wsqbxmag0() {
        return "bauabo";
    }

    public static int cbonpc0(double input, float factor) {
        return 2016224153;
    }
}
