/*
 * Registers a dynamic broadcast receiver with the call that suits the running API level and
 * returns what registerReceiver returns, such as a current sticky intent that matches the filter.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a receiver the way each Android version needs: from Android 13 on, a dynamically
 * registered receiver must say whether other apps (here: the system's download manager, when
 * exported) may send to it.
 */
public class ReceiverCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // From API 33 the flag picks RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED; below that the
        // two-argument call is used and exported has no effect.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
