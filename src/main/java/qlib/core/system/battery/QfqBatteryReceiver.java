/*
 * Broadcast receiver that passes every non-null intent to DeviceManager's handleIntent. It filters
 * nothing itself, so what it sees depends on how it is registered.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.system.DeviceManager;

/**
 * Receives the battery broadcasts and hands them to the app's battery state.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            DeviceManager.getInstance().handleIntent(intent);
        }
    }
}
