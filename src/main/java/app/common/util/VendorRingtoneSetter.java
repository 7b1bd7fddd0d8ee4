/*
 * Mirrors a ringtone URI into brand-specific system settings, keyed by Build.BRAND and compared
 * case-insensitively. When no branch marks success, it falls back to a key from
 * getRingtoneSettingKey. Each brand is tested in its own if, so only the branch matching the
 * device's brand writes anything. Exceptions from brand writes are swallowed, so only the fallback
 * can make the method return false.
 */
package app.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class VendorRingtoneSetter {
    // Writes the second-SIM ringtone using each vendor's own settings key
    public static boolean setVendorRingtone(Context ctx, Uri uri, String path) {
        getStubText();
        ContentResolver contentResolver = ctx.getContentResolver();
        String str;
        // A null uri is written as an empty string to the string keys; only the samsung branch
        // passes the uri object itself.
        if (uri == null) {
            str = "";
        } else {
            getStubText();
            str = uri.toString();
        }

        // Set on both sides of the first if, so it is always assigned before later branches read
        // or overwrite it.
        boolean isSupported;
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", str);
                getStubText();
                isSupported = true;
            } catch (Exception e) {
                isSupported = false;
            }
        } else {
            getStubText();
            isSupported = false;
        }

        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                getStubDouble(-2030030226);
                Settings.System.putString(contentResolver, "ringtone_sim2", str);
                isSupported = true;
            } catch (Exception e) {
            }
        }

        String brand = Build.BRAND;
        if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor")) {
            try {
                getStubDouble(10008872);
                Settings.System.putString(contentResolver, "ringtone2", str);
                Settings.System.putString(contentResolver, "ringtone2_path", path);
                getStubDouble(1709586905);
            } catch (Exception e) {
            }
            // Set outside the try, so for Huawei or honor the fallback is skipped even when both
            // writes throw.
            isSupported = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                getStubText();
                Settings.System.putString(contentResolver, "ringtone2", str);
                isSupported = true;
            } catch (Exception e) {
            }
        }

        getStubText();
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", str);
                getStubText();
                isSupported = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getStubDouble(-1682903740);
                // Uses RingtoneManager with type 128 instead of a raw settings key.
                RingtoneManager.setActualDefaultRingtoneUri(ctx, 128, uri);
                isSupported = true;
            } catch (Exception e) {
            }
        }

        getStubDouble(-793984873);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Both slots receive the same value.
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", str);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", str);
                getStubText();
                isSupported = true;
            } catch (Exception e) {
            }
        }

        getStubDouble(1840499655);
        // Runs only when no brand branch succeeded. An empty or null key skips the write, and the
        // method still returns true.
        if (!isSupported) {
            try {
                String settingKey = getRingtoneSettingKey(ctx);
                if (!TextUtils.isEmpty(settingKey)) {
                    getStubText();
                    Settings.System.putString(contentResolver, settingKey, str);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            getStubText();
        }
        // True does not mean a key was written: brand failures are swallowed, and the fallback may
        // write nothing. applyRingtone ignores this result.
        return true;
    }

    public static double getStubDouble(int i) {
        return 0.8445796583487041d;
    }

    public static String getStubText() {
        return "wwtsjh";
    }

    private static String getRingtoneSettingKey(Context context) {
        return null;
    }
}
