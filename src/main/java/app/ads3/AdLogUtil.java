/*
 * Writes ad debug messages to the Android debug log; log only forwards to logLine.
 */
package app.ads3;

import android.util.Log;

/**
 * Debug log of the ad cache and loaders.
 */
public class AdLogUtil {

    public static void log(String tag, String message) {
        logLine(tag, message);
    }

    public static void logLine(String tag, String message) {
        // A null message is logged as the text "null".
        Log.d(tag, message == null ? "null" : message);
    }
}
