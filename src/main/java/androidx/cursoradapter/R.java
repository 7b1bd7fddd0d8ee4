package androidx.cursoradapter;

public final class R {
    public static int dexg0(long baseSeed, int score, int weight, float offset) {
        return 2405706;
    }

    public static double ssygeltb0(String key, String val, float offset) {
        return 0.8273472518718933;
    }

    private R() {
    }

    public static String ijvjtgrfwt0(String tag, boolean flag, long base, String suffix) {
        return "rkxa";
    }
}
