/*
 * Static wrappers that send the uploader's info lines, and its error lines with a throwable, to
 * the Android log.
 */
package papm;

import android.util.Log;

/**
 * Log of the performance-report (PAPM) uploader.
 */
public class PapmLog {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
