/*
 * PhoneStateListener that runs the base handler first, then passes each call-state change and the
 * reported number to the shared CallController.
 */
package app.phone;

import android.telephony.PhoneStateListener;

import app.calls.CallController;

public class PhoneStateMonitor extends PhoneStateListener {

    private static final String TAG = "idvsief0";

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        CallController.getInstance().onCallStateChanged(state, phoneNumber);
    }

}
