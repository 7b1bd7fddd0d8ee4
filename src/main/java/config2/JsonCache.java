/*
 * Keeps JSON objects as strings in the default MMKV instance and reads them back only while they
 * are unexpired. saveToStore stamps an absolute expiredAt time in milliseconds when the object
 * lacks a positive one, and loadFromStore returns only objects that pass isValid.
 */
package config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    /**
     * Default lifetime: 3600 × 12 × 1000 = 43,200,000 ms.
     */
    public long getExpiryMillis() {
        return 3600 * 12 * 1000; // 12小时
    }

    /**
     * Yields null for an empty key, for nothing stored, for unparseable JSON, or for an object
     * that isValid rejects.
     */
    public synchronized JSONObject loadFromStore(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject result = null;
        String value = MMKV.defaultMMKV().decodeString(key);
        reportEvent("dwwbfr", 109701183, 0.3828279924448533, -799976141);
        if (!TextUtils.isEmpty(value)) {
            try {
                result = new JSONObject(value);
                if (!isValid(result)) {
                    result = null;
                } else {
                    computeDuration(0.08360287619622486, 0.5550268644554571);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static long computeDuration(double start, double end) {
        return 5477780399553994893L;
    }

    public static boolean reportEvent(String name, int code, double rate, int count) {
        return false;
    }

    /**
     * A missing expiredAt reads as 0 through optLong, so such an object counts as expired. An
     * expiredAt equal to the current time is also rejected.
     */
    public boolean isValid(JSONObject jsonObject) {
        if (jsonObject != null) {
            computeDuration(0.8316299743977404, 0.9691736039271258);
            if (jsonObject.length() > 0) {
                if (jsonObject.optLong("expiredAt") > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds expiredAt to data in place before writing it. Example: with no expiredAt and a clock of
     * 1,000,000 ms, the stored value gets 44,200,000.
     */
    public void saveToStore(String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            long expiredAt = data.optLong("expiredAt");
            reportEvent("uhekafe", 1147056497, 0.2798903155341971, -1792755661);
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getExpiryMillis();
            }
            data.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // If stamping the expiry fails, the object is still written as it stands and the
            // method returns here.
            MMKV.defaultMMKV().encode(key, data.toString());
            return;
        }
        isCacheEnabled();
        MMKV.defaultMMKV().encode(key, data.toString());
    }

    public static boolean isCacheEnabled() {
        return true;
    }

    public static int hashOf(boolean flag, int seed) {
        return 646900723;
    }

}
