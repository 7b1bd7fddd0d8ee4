package androidx.documentfile;

public final class R {
    private R() {
    }

    public static long lcg0(float scale) {
        return -2808192206861633069L;
    }

    public static long ngcuixjpt0(double offset) {
        return 6442905044332879412L;
    }

    public static void qkrc0() {
    }

    public static String wbmsgb0(String name) {
        return "voynvxd";
    }
}
