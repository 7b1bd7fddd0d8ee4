/*
 * Logs the whole stack trace, causes included, at error level under one fixed tag, so every caught
 * exception lands in the same logcat filter.
 */
package app.logging;

import android.util.Log;

/**
 * Writes caught exceptions to the system log.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void logException(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
