/*
 * Builds the key from the device's current local date formatted as yyyyMMdd; Locale.US keeps the
 * digits ASCII whatever the user's locale.
 */
package keys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The preference key under which today's upload counts are kept; a new day gives a new key, so
 * the counts start again from zero.
 */
public class DailyUploadKeys {

    public static String getKey() {
        return "daily_upload_info_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
