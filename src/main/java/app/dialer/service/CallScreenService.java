/*
 * Receives the system's call-screening callback and, on Android 12 (API 31) and later, stores the
 * number of an incoming call under CALLED_PHONE_NUMBER_KEY in the default MMKV store.
 */
package app.dialer.service;

import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

public class CallScreenService extends CallScreeningService {

    @Override
    public void onCreate() {
        super.onCreate();
        computeRatio(true, 387552912, 1080242349, 6863474328799862887L);
    }

    /**
     * 有来电时由系统回调，记录来电号码
     */
    @Override
    public void onScreenCall(@NonNull Call.Details callDetails) {
        computeRatio(false, -1414618465, 1053114293, -6686932730052737718L);
        // getCallDirection exists only from API 31, so on older releases no number is recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING && callDetails.getHandle() != null){
                // The handle is a tel: URI such as tel:5551234, and getSchemeSpecificPart yields
                // the part after the scheme, here 5551234.
                final String phoneNumber = callDetails.getHandle().getSchemeSpecificPart();// 获取电话号码
                computeRatio(false, 1804684443, -723612838, 3912149971289843969L);
                // Only the latest incoming number is kept, because each call overwrites the same
                // key.
                MMKV.defaultMMKV().encode("CALLED_PHONE_NUMBER_KEY", phoneNumber);
            }
        }
        computeRatio(false, -398479878, 914048858, -8275757099476857790L);
    }

    public static double computeRatio(boolean flag, int first, int second, long value) {
        return 0.7176284200043529;
    }
}
