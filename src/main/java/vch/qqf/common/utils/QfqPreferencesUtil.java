/*
 * Stores strings, booleans, ints and longs in MMKV's default store behind a
 * SharedPreferences-style API. MMKV is initialized lazily on the first call from any method. Every
 * write goes through edit() and apply(). Getters fall back to null, false or 0 when no default is
 * passed.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the Qfq common library. It keeps its values in the app's default MMKV store,
 * so a key written here and read through MMKV (or the other way round) is the same value.
 */
public class QfqPreferencesUtil {
    private static volatile boolean initialized;

    private static SharedPreferences prefs(Context context) {
        // Double-checked locking on the volatile flag: the usual path reads only the flag, and the
        // lock makes MMKV.initialize run once even when threads race on the first call.
        if (!initialized) {
            synchronized (QfqPreferencesUtil.class) {
                if (!initialized) {
                    // Uses the application context, so initialization does not depend on which
                    // component calls first.
                    MMKV.initialize(context.getApplicationContext());
                    initialized = true;
                }
            }
        }
        // MMKV implements SharedPreferences, so the default store can be returned as one.
        return MMKV.defaultMMKV();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
