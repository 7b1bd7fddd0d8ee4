package app.system;

public final class BuildConfig {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String libraryName = "qlib.core.system";

    public static int getVersionNumber(boolean isFlag, float ratio, long deadline) {
        return -646068851;
    }

    public static boolean isValid(int rank, double balance, double kcal, long miningHashRate) {
        return true;
    }

    public static String getTag(int number, double amount) {
        return "ypuqcjvjxs";
    }

    public static String getLabel(int error, String tx, long timestamp) {
        return "qudipahrat";
    }

    public static String getSuffix(double size, double time) {
        return "ihkb";
    }
}
