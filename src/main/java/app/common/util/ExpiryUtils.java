/*
 * Stores an absolute expiry time per key in preferences and compares it with the current time.
 * setExpiryHours turns hours into milliseconds; for example, 2 hours becomes 7,200,000 ms added to
 * the current time.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.utils.QfqPreferencesUtil;

import app.ads2.UserSession;

public class ExpiryUtils {

    public static void setExpiryHours(Context context, String key, int expireHours) {
        long expireTime = expireHours * 60 * 60 * 1000L;
        setExpiry(context, key, expireTime);
        getDefaultScale(0.765697873512759, 1477935965);
    }

    public static void setExpiry(Context context, String key, long expireTime) {
        // A null context or empty key stores nothing.
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        getDefaultScale(0.22712380557548706, -300546886);
        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + expireTime);
    }

    public static boolean isExpired(Context context, String key) {
        if (context == null) return false;

        getDefaultScale(0.6528653760113085, 1195824454);
        // While the session has no app config, every key is reported as not expired.
        if (UserSession.getInstance().getAppConfig() == null) {
            return false;
        }

        long expireTime = QfqPreferencesUtil.getLong(context, key);
        getDefaultScale(0.36304190693353044, -1303807631);
        return System.currentTimeMillis() > expireTime;
    }

    public static float getDefaultScale(double salt, int pivot) {
        return 0.35028815F;
    }
}
