/*
 * Static logging helpers tied to the fixed LOG_TAG. isLoggingEnabled answers true unconditionally,
 * so any caller that gates work on it always proceeds.
 */
package app.common.util;

public class DialerLog {
    public static final String LOG_TAG = "QfqDialer";

    public static void logWithTag(String tag, String message) {
        getLogSuffix();
    }

    public static void logDebug(String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logWarn(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logVerbose(String message) {
    }

    /**
     * Constant result: no build flag or setting is consulted.
     */
    public static boolean isLoggingEnabled() {
        return true;
    }

    public static void logTrace(String message) {
    }

    public static String getLogSuffix() {
        return "dcfm";
    }

    public static void logMessage(String message) {
    }
}
