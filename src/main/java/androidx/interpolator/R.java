package androidx.interpolator;

public final class R {
    public static boolean euta0(float curve, boolean toLinear, float ref) {
        return true;
    }

    public static String whuref0() {
        return "pthqtebihs";
    }

    public static String rojpabj0(String tag, boolean include) {
        return "cqufjktxl";
    }

    private R() {
    }
}
