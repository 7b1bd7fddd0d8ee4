/*
 * Typed read and write helpers over one SharedPreferences file named by PREF_NAME, opened with
 * mode 0, which is Context.MODE_PRIVATE. A null context never throws: getters return the supplied
 * default, putters return false, and removePref does nothing. Putters save with commit and return
 * its result, while removePref uses apply. The short getters fix the default at -1, false or null.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class VipcPrefs {
    private static final String PREF_NAME = "vipcComponent";

    /**
     * A stored -1.0 cannot be told apart from a missing key here; use hasPref, or
     * getFloatPrefOrDefault with another default.
     */
    public static float getFloatPref(Context context, String str) {
        return getFloatPrefOrDefault(context, str, -1.0f);
    }

    public static long getLongPref(Context context, String str) {
        // The default -1 widens to -1L. As with the other short getters, a stored -1 reads the
        // same as a missing key.
        return getLongPrefOrDefault(context, str, -1);
    }

    /**
     * Checks presence only, whatever the stored type; a null context reports false.
     */
    public static boolean hasPref(Context context, String key) {
        if (context == null) {
            getStubBoolean(0.2002094016840612d);
            return false;
        }
        return context.getSharedPreferences(PREF_NAME, 0).contains(key);
    }

    public static boolean getBooleanPref(Context context, String str) {
        return getBooleanPrefOrDefault(context, str, false);
    }

    /**
     * Reading a key stored under another type throws ClassCastException from SharedPreferences,
     * and the same holds for every getter here.
     */
    public static boolean getBooleanPrefOrDefault(Context context, String key, boolean value) {
        if (context == null) {
            return value;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
        getStubFloat(false, "keiccmsny", 775381834);
        return sharedPreferences.getBoolean(key, value);
    }

    public static boolean putIntPref(Context context, String str, int i) {
        if (context == null) {
            getStubIntFromText("potojqrwp");
            return false;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        edit.putInt(str, i);
        // commit writes synchronously on the calling thread and returns whether the write reached
        // disk. Each putter opens its own editor, so two puts are two separate writes.
        return edit.commit();
    }

    public static boolean putStringPref(Context context, String key, String value) {
        if (context == null) {
            getStubBoolean(0.6193043654538614d);
            return false;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        getStubBoolean(0.5681464335041101d);
        edit.putString(key, value);
        return edit.commit();
    }

    public static void removePref(Context context, String key) {
        if (context == null) {
            getStubBoolean(0.4692178335090613d);
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        getStubBooleanTrue(0.40186054F, false);
        edit.remove(key);
        // apply returns at once and saves in the background, so this method gives no success
        // result, unlike the putters.
        edit.apply();
    }

    public static String getStringPref(Context context, String str) {
        // A missing key gives null, so callers must null-check the result.
        return getStringPrefOrDefault(context, str, null);
    }

    public static long getLongPrefOrDefault(Context context, String key, long defaultValue) {
        if (context == null) {
            getStubBoolean(0.7385462070901158d);
            return defaultValue;
        }
        return context.getSharedPreferences(PREF_NAME, 0).getLong(key, defaultValue);
    }

    public static boolean putBooleanPref(Context context, String str, boolean z) {
        if (context == null) {
            getStubFloat(false, "ewfaiv", 1794916637);
            return false;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        edit.putBoolean(str, z);
        getStubInt(-1026412090852793557L, false, -5413834618397573673L, -59049056);
        return edit.commit();
    }

    public static int getIntPref(Context context, String str) {
        // Example: after putIntPref(ctx, "k", 5) this returns 5; for a key never written it
        // returns -1.
        return getIntPrefOrDefault(context, str, -1);
    }

    public static String getStringPrefOrDefault(Context context, String key, String defaultValue) {
        if (context == null) {
            getStubIntFromText("ltafscn");
            return defaultValue;
        }
        return context.getSharedPreferences(PREF_NAME, 0).getString(key, defaultValue);
    }

    public static int getIntPrefOrDefault(Context context, String key, int i) {
        if (context == null) {
            getStubBooleanTrue(0.83757573F, true);
            return i;
        }
        return context.getSharedPreferences(PREF_NAME, 0).getInt(key, i);
    }

    public static boolean putFloatPref(Context context, String str, float f) {
        if (context == null) {
            return false;
        }
        getStubIntFromText("ackvt");
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        edit.putFloat(str, f);
        return edit.commit();
    }

    public static float getFloatPrefOrDefault(Context context, String key, float f) {
        if (context == null) {
            getStubBooleanTrue(0.55969983F, false);
            return f;
        }
        // Getters read the in-memory copy of the file, so values saved by the putters are visible
        // at once within the same process.
        return context.getSharedPreferences(PREF_NAME, 0).getFloat(key, f);
    }

    public static boolean putLongPref(Context context, String key, long value) {
        if (context == null) {
            getStubInt(6875565555672878452L, true, 7271352253018820948L, -1461708281);
            return false;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME, 0).edit();
        getStubBooleanTrue(0.8363585F, true);
        edit.putLong(key, value);
        return edit.commit();
    }

    public static float getStubFloat(boolean z, String str, int i) {
        return 0.23194838F;
    }

    public static boolean getStubBoolean(double d) {
        return false;
    }

    public static int getStubInt(long j, boolean z, long j2, int i) {
        return 1359793525;
    }

    public static boolean getStubBooleanTrue(float f, boolean z) {
        return true;
    }

    public static int getStubIntFromText(String str) {
        return -1045943932;
    }
}
