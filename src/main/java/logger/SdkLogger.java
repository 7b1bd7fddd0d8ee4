/*
 * Thin wrappers over android.util.Log under one tag. log behaves the same as debug, and
 * String.valueOf turns a null message into the text null.
 */
package logger;

import android.util.Log;

/**
 * Log output of the content SDK set-up, under one tag.
 */
public class SdkLogger {
    private static final String TAG = "QfqSdk";

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
