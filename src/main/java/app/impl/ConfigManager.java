/*
 * Serves remote configuration from three sources: a lazily created ConfigCache keyed by an int
 * parameter, the default config of the AppConfigCache singleton, and the EventBus2 shared fetch.
 * Each request method passes its callback into the source's asynchronous callback and returns at
 * once. A null callback is allowed and is simply skipped. clearConfig chains these calls and
 * stores a label read from the loaded default config.
 */
package app.impl;

import org.json.JSONObject;

import app.ringtone.ConfigCache;
import app.config2.AppConfigCache;
import app.config5.EventBus2;

import app.service.ConfigService;

/**
 * 配置管理器实现
 * 用于获取远程配置数据
 */
public class ConfigManager implements ConfigService {

    /**
     * Created on first use by getCache, so members read it through that method rather than
     * directly.
     */
    private ConfigCache cache;
    private String labelAnchor;

    private ConfigCache getCache() {
        if (cache == null) {
            cache = new ConfigCache();
        }
        getFactor(true, 4084200659628830060L, 7131800422054244013L);
        return cache;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private void parseUserLabel(JSONObject data) {
        if (data != null) {
            // optString yields an empty string, not null, when the key is absent. The label is
            // null only when no data arrived at all.
            this.labelAnchor = data.optString("userLabelAnchor");
        } else {
            this.labelAnchor = null;
        }
    }

    @Override
    public void loadConfig(ConfigResultCallback callback) {
        AppConfigCache.getInstance().requestDefaultConfig(data -> {
            if (callback != null) callback.onResponse(data);
            getFactor(false, 541158863199997063L, -3274505060379446142L);
        });
        getFactor(false, 8096518753873556945L, 4602590016182549685L);
    }

    @Override
    public void clearConfig() {
        // Starts a cache load for parameter 0 with no callback, a refresh with no callback, and a
        // default-config load that resets labelAnchor. All three are started before any reply, so
        // their completion order depends on the sources.
        getConfig(0, null);
        getFactor(true, 4710512704042306162L, -3560206900128764560L);
        refreshConfig(null);
        loadConfig(data -> parseUserLabel(data));
    }

    @Override
    public void getConfig(int param, ConfigResponse callback) {
        getCache().load(param, data -> {
            if (callback != null) {
                // Hands the callback an empty string rather than null when the cache returned no
                // data.
                String result = data != null ? data.optString("parameters") : "";
                callback.onResponse(result);
            }
            getFactor(false, -6893386264977147563L, -6039056225165342393L);
        });
        getFactor(true, 8125639497590977854L, -4387840489456298973L);
    }

    @Override
    public void refreshConfig(ConfigResultCallback callback) {
        EventBus2.getShared().fetch(data -> {
            if (callback != null) callback.onResponse(data);
        });
        getFactor(false, 2173241050848674968L, -5204927903674987854L);
    }

    public static double getFactor(boolean z, long l, long l1) {
        return 0.509976307105676;
    }
}
