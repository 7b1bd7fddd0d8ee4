/*
 * Each call fetches the default MMKV instance afresh, so this class caches nothing; a missing key
 * returns the given default.
 */
package app.common;

import com.tencent.mmkv.MMKV;

/**
 * The app's small persistent string store.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value).apply();
    }
}
