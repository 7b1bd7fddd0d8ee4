/*
 * Passes tag and message straight to Log.d, with no filtering or formatting.
 */
package app.common;

import android.util.Log;

/**
 * Debug log lines under a caller-given tag.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
