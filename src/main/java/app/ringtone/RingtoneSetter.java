/*
 * Writes a ringtone URI into per-SIM ringtone settings that differ by phone brand. The
 * Settings.System key, or the RingtoneManager type, is chosen by matching Build.BRAND
 * case-insensitively. setAsRingtone calls it before it sets the default ringtone.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    private static String getSlotKey(Context context) {
        return null;
    }
    public static String placeholderTag() {
        return "cxasykiuso";
    }
    /**
     * A null ringtoneUri is stored as an empty string. Each brand branch catches its own
     * exceptions, so a failed brand write never makes this method return false.
     */
    public static boolean setRingtone(Context context, Uri ringtoneUri, String fullPath) {
        context.getContentResolver();
        placeholderTag();


        String uri = null;

        if (ringtoneUri == null) {
            uri = "";
        } else {
            uri = ringtoneUri.toString();
        }

        //Oppo的2个sim分别设置不同铃声

        boolean bAlreadySetup = false;
        // This brand and the next one write the same key, ringtone_sim2.
        if (android.os.Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {

                 placeholderTag();
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uri);
                bAlreadySetup = true;
            } catch (Exception e) {

            }
            placeholderTag();


        }

        if (android.os.Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uri);
                bAlreadySetup = true;
            } catch (Exception e) {

            }

             placeholderTag();
        }

        // For this pair of brands, bAlreadySetup is set outside the try, so it becomes true even
        // if either write throws; the file path is stored beside the URI.
        if (android.os.Build.BRAND.equalsIgnoreCase("Huawei") || android.os.Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                 placeholderTag();
                Settings.System.putString(context.getContentResolver(), "ringtone2", uri);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", fullPath);
                placeholderTag();
            } catch (Exception e) {
            }
            bAlreadySetup = true;

        }
        if (android.os.Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                 placeholderTag();
                Settings.System.putString(context.getContentResolver(), "ringtone2", uri);
                bAlreadySetup = true;
            } catch (Exception e) {
            }

        }
        if (android.os.Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                placeholderTag();
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uri);
                bAlreadySetup = true;
            } catch (Exception e) {
            }

        }
        if (android.os.Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                 placeholderTag();
                // 第二张卡的铃声类型
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneUri);
                bAlreadySetup = true;
            } catch (Exception e) {
            }

        }
         placeholderTag();
        // This brand gets the same URI in both slot keys, so both SIMs share one ringtone.
        if (android.os.Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uri);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uri);
                bAlreadySetup = true;
                 placeholderTag();
            } catch (Exception e) {
            }

        }
         placeholderTag();
        if (!bAlreadySetup) {    // 上面都没设置成功：set default
            try {
                String keyString = getSlotKey(context);
                if (!TextUtils.isEmpty(keyString)) {
                     placeholderTag();
                    Settings.System.putString(context.getContentResolver(), keyString, uri);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }

         placeholderTag();

        return true;
    }

}
