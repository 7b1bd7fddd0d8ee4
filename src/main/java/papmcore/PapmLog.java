/*
 * Static helpers that write the crash reporter's debug and warning lines to the Android log.
 */
package papmcore;

import android.util.Log;

/**
 * The crash reporter's log lines.
 */
public class PapmLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
