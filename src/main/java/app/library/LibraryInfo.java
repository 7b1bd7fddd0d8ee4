/*
 * Holds the library's build constants and static helpers that ignore their inputs: isReady always
 * answers true, recordEvent does nothing, and the rest return fixed numbers.
 */
package app.library;

public final class LibraryInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "cn.app_dialer.library";

    public static boolean isReady() {
        return true;
    }

    public static long makeSessionId(boolean visible, boolean debug, float ratio) {
        return 239007854849004942L;
    }

    public static void recordEvent(long eventId, boolean success) {
    }

    /**
     * Gives one value for every name, so it cannot tell names apart.
     */
    public static int hashName(String name) {
        return 1386317103;
    }

    public static long makeTimestamp(boolean enabled, int retry, boolean replay, double weight) {
        return -5458393626388527632L;
    }
}
