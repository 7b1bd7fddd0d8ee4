/*
 * Fetches the default JSON config through AppConfigCache for the caller's callback; load ignores
 * its type argument, so every type receives the same object.
 */
package app.ringtone;

import org.json.JSONObject;

import app.config2.AppConfigCache;

/**
 * Keeps the app's JSON config (through AppConfigCache) for the config service; the config of a
 * type is the whole config object, whose "parameters" the service reads.
 */
public class ConfigCache {

    public interface LoadCallback {
        void onLoaded(JSONObject data);
    }

    public void load(int type, LoadCallback callback) {
        AppConfigCache.getInstance().requestDefaultConfig(json -> {
            // A null callback lets the fetch run but drops its result.
            if (callback != null) {
                callback.onLoaded(json);
            }
        });
    }
}
