/*
 * Fluent setters each store one value and return the builder so calls chain; unset fields stay
 * null or false. build resets nothing, so one builder can produce providers for several channels
 * that differ only in channel.
 */
package app.netconfig;

import org.json.JSONObject;

import app.provider.ConfigProvider;

/**
 * Collects the network settings of the application and builds the ConfigProvider for a channel.
 */
public class NetworkConfigBuilder {

    private String baseUrl;
    private String token;
    private String clientId;
    private boolean offline;
    private boolean adsEnabled;
    private JSONObject extras;

    public NetworkConfigBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NetworkConfigBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public NetworkConfigBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public NetworkConfigBuilder setOffline(boolean offline) {
        this.offline = offline;
        return this;
    }

    public NetworkConfigBuilder setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        return this;
    }

    public NetworkConfigBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * baseUrl goes into the constructor slot that ConfigProvider keeps as appKey, so getAppKey
     * returns it. A null extras becomes an empty object there.
     */
    public ConfigProvider build(String channel) {
        return new ConfigProvider(baseUrl, token, clientId, channel, offline, adsEnabled, extras);
    }
}
