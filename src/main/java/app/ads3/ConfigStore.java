/*
 * Reads and writes ints and strings in one private SharedPreferences file; every call looks that
 * file up by name through the context it is given.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store of the ad SDK (turn flags, generated ids), kept in its own
 * SharedPreferences file.
 */
public class ConfigStore {

    private static final String PREFS_NAME = "qfq_sdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putInt2(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value even before it is saved.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
