package app.build;

/**
 * 构建配置类
 */
public final class BuildConfig {

    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /** 模块包名 */
    public static final String ROUND_REDPACKET_MODULE = "clib.core.video.round_redpacket";

    /** Set by the application at start-up in the main process. */
    public static boolean debugMode;

    /** Where initSdks copies the cache_dialer assets; set by the application at start-up. */
    public static String localDialerPath;

    public static void init() {
        // noop
    }

    public static int getThemeColor() {
        return -17782912;
    }

    public static long computeSeed(int seed, double weight, int offset, int size) {
        return -3337574489018010777L;
    }

    public static float computeScore(String seed, String salt, int index, boolean flag) {
        return 0.9777032f;
    }

    public static double computeRatio(double score) {
        return 0.1097958695072051;
    }
}
