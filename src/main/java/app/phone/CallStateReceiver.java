/*
 * On API 31 and up, passes each call-state change to CallController together with the string
 * stored in the default MMKV under CALLED_PHONE_NUMBER_KEY, or an empty string when that key is
 * absent.
 */
package app.phone;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

import app.calls.CallController;

import com.tencent.mmkv.MMKV;

@RequiresApi(api = Build.VERSION_CODES.S)
public class CallStateReceiver extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    @Override
    public void onCallStateChanged(int state) {
        CallController.getInstance()
                .onCallStateChanged(state, MMKV.defaultMMKV()
                        .decodeString("CALLED_PHONE_NUMBER_KEY", ""));
    }

}
