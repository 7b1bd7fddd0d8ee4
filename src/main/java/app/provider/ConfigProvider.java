/*
 * Every field is final and set once in the constructor. Only appKey and the config object can be
 * read back, and isAdBlocked combines the offline flag with one config entry. token, clientId,
 * channel and adsEnabled are stored but have no getters here.
 */
package app.provider;

import org.json.JSONObject;

/**
 * The network settings the application registers with ServiceManager: app key, token, client and
 * channel ids, the debug (offline) flag and the extra config values.
 */
public class ConfigProvider {

    private final String appKey;
    private final String token;
    private final String clientId;
    private final String channel;
    private final boolean offline;
    private final boolean adsEnabled;
    private final JSONObject config;

    public ConfigProvider(String appKey, String token, String clientId, String channel,
                          boolean offline, boolean adsEnabled, JSONObject config) {
        this.appKey = appKey;
        this.token = token;
        this.clientId = clientId;
        this.channel = channel;
        this.offline = offline;
        this.adsEnabled = adsEnabled;
        // A null config is replaced by an empty object, so getConfig and isAdBlocked never see
        // null. The same object is returned, so callers that change it change what isAdBlocked
        // reads.
        this.config = config == null ? new JSONObject() : config;
    }

    public JSONObject getConfig() {
        return config;
    }

    public String getAppKey() {
        return appKey;
    }

    /** Ads are left out in debug (offline) builds whose config says to ignore them. */
    public boolean isAdBlocked() {
        // optBoolean gives false for a missing or unparsable entry. Offline true with
        // {"ignoreAdOnDebug":true} blocks ads, while offline false never does.
        return offline && config.optBoolean("ignoreAdOnDebug");
    }
}
