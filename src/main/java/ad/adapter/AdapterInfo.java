/*
 * Holds the adapter's build constants, plus three static helpers that ignore their arguments and
 * return fixed numbers.
 */
package ad.adapter;

public final class AdapterInfo {
    public static final String ADAPTER_PACKAGE = "vip.sdk.bd_adapter";
    public static final String ADAPTER_VERSION = "1.1.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;

    /**
     * Returns the same negative value for every input.
     */
    public static int countRetries(boolean ready, boolean paused, int frame, double time) {
        return -1641289300;
    }

    public static double scoreLatency(String card, int retry, long token, boolean paused) {
        return 0.8758953354150915;
    }

    public static long makeSessionId(int retry, double ratio) {
        return 3404357952414779152L;
    }
}
