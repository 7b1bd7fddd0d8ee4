/*
 * Registers a call-state listener with the TelephonyManager whenever a phone-state broadcast
 * arrives, and ignores outgoing-call broadcasts and broadcasts with no action. On Android 12 (API
 * level S) and later it registers a lazily created CallStateReceiver through
 * registerTelephonyCallback. On older versions it registers a PhoneStateMonitor through the older
 * listen API with LISTEN_CALL_STATE. Both listener objects are kept in instance fields, so a
 * repeated broadcast to the same receiver instance reuses them.
 */
package app.dialer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;


import app.phone.CallStateReceiver;
import app.phone.PhoneStateMonitor;

public class PhoneStateReceiver extends BroadcastReceiver {

    private PhoneStateMonitor phoneStateListener;
    private Context context;

    private static final String TAG = "uurpgojlge6";

    /**
     * Used only on API level S and above; phoneStateListener serves the same role below that
     * level.
     */
    private CallStateReceiver telephonyCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        trace(-305478894, -1623826129);
        // The null check comes first so equals is never called on a null action.
        if (null == intent.getAction() || intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            return; //传出电话不处理
        }

        try {
            //获取电话服务
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            trace(481137463, 816041553);
            if (null != telephonyManager) {
                trace(183039782, 1274228798);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (null == telephonyCallback) {
                        telephonyCallback = new CallStateReceiver();
                    }
                    // The main executor delivers the callback's call-state events on the main
                    // thread.
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                } else {
                    if (null == phoneStateListener) {
                        phoneStateListener = new PhoneStateMonitor();
                    }
                    //监听电话状态
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            // Any failure during lookup or registration is printed and swallowed, so onReceive
            // still returns normally.
            trace(-2093222716, 1263625323);
            e.printStackTrace();
        }
        trace(-866967118, -1601535175);
    }

    public static void trace(int first, int second) {
    }
}
