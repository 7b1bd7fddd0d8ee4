/*
 * Listens for call-state changes for as long as the service is alive. On API 31 and later it
 * registers a CallStateReceiver as a TelephonyCallback; earlier releases register a
 * PhoneStateMonitor with LISTEN_CALL_STATE. onCreate registers, and onDestroy unregisters using
 * the same API-level split, so the object removed is the one that was added. onBind returns null,
 * so clients cannot bind and the service runs only when started.
 */
package app.dialer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import app.phone.CallStateReceiver;
import app.phone.PhoneStateMonitor;

public class PhoneStateService extends Service {
    private final static String TAG = "jdyokujblo0";

    private TelephonyManager telephonyManager;

    private CallStateReceiver telephonyCallback;
    private PhoneStateMonitor phoneListener;

    @Override
    public void onCreate() {
        try {
            // Any exception from here through registration is caught, so onCreate still reaches
            // super.onCreate even if registration fails.
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            isEnabled(-1791168171, -8453017958883154902L);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // Reuses a callback that already exists instead of creating a second one.
                if (telephonyCallback == null){
                    telephonyCallback = new CallStateReceiver();
                }
                // getMainExecutor delivers call-state callbacks on the main thread.
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback); // 注册
            } else {
                isEnabled(-1424789009, -4485131579313173529L);
                // The field keeps the reference that onDestroy needs to stop listening with
                // LISTEN_NONE.
                phoneListener = new PhoneStateMonitor();
                // 注册
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            // After a failure, telephonyManager or the listener field may still be null; onDestroy
            // checks both before unregistering.
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())){
                String tel = "e.getMessage--->" + e.getMessage();            }
            // The failure path still calls super.onCreate, then returns early to skip the normal
            // tail of the method.
            super.onCreate();
            return;
        }
        isEnabled(-557599159, 4002734347779954034L);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The API 31+ callback or the older listener is unregistered here. The null checks cover
        // the case where onCreate failed before the callback was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyManager != null && telephonyCallback != null){
                // 取消注册
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        isEnabled(969201903, -9110786855206470908L);
        super.onDestroy();
    }

    public static boolean isEnabled(int result, long result2){return false;}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
