package build;

public final class BuildConfig {

    public final static boolean DEBUG = false;

    public final static boolean ENABLE_LOG = false;

    public static String getSource(String key) {
        return "gystu";
    }

    public static float getScale(double s, boolean flag, String x) {
        return 0.7102322f;
    }

    public static void logEvent(boolean cond, int code, String tag) {
    }

    public static double getRatio() {
        return 0.9588240086853684;
    }
    public final static String APP_KEY = "velnezo.nsq2.lcgyylsvq5";

    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "qfq";
    public final static String VERSION_NAME = "3.8.6.5";
}
