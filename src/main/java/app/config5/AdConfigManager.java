/*
 * Reads ad switches from the remote app config. load, loadToggle, loadSection and loadPopupToggle
 * all go through fetchAppConfig, which asks the shared EventBus2 fetcher and passes the root JSON
 * object, or null, to a lambda that picks out one section. load() stores the popup and dialer
 * flags in fields read by isPopupEnabled and isDialerEnabled, and both stay false until a fetch
 * delivers a config. loadToggle and loadPopupToggle answer through a ToggleCallback instead and
 * leave the fields alone.
 */
package app.config5;

import org.json.JSONObject;

import app.callback.JsonCallback;
import app.config2.AppConfigCache;
import app.config2.ConfigCallback;

/**
 * Ad configuration manager
 * Reads ad-related switches from the app config.
 */
public class AdConfigManager {

    /**
     * Created eagerly with the class; the private constructor keeps it the only instance.
     */
    private static final AdConfigManager instance = new AdConfigManager();
    private boolean dialerEnabled;
    private boolean popupEnabled;

    private AdConfigManager() {
        trace();
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /**
     * Passes two flags from ad_config.<key>: onoff, then whether fullScreen equals 1. Example:
     * {"onoff":true,"fullScreen":1} gives (true, true), while a missing config or section gives
     * (false, false).
     */
    public void loadPopupToggle(String key, ToggleCallback toggle) {
        loadSection("ad_config", (conf) -> {
            JSONObject section = conf != null ? conf.optJSONObject(key) : null;
            trace();
            if (toggle != null) {
                toggle.onToggle(section != null && section.optBoolean("onoff"),
                        section != null && section.optInt("fullScreen") == 1);
            }
        });
        trace();
    }

    /**
     * Hands the callback the child object under key, or null when the config or that child is
     * absent or is not an object.
     */
    public void loadSection(String key, ConfigCallback callback) {
        fetchAppConfig((conf) -> {
            if (callback != null) {
                trace();
                callback.onConfigLoaded(conf != null ? conf.optJSONObject(key) : null);
            }
        });
        trace();
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    /**
     * Passes a single flag, the onoff value of the top-level section named key, or false when the
     * config is null.
     */
    public void loadToggle(String key, ToggleCallback toggle) {
        fetchAppConfig((conf) -> notifyToggle(toggle, key, conf));
        trace();
    }

    public void fetchConfig(JsonCallback callback) {
        EventBus2.getShared().fetch(callback);
        trace();
    }

    public void load() {
        fetchAppConfig((conf) -> parseConfig(conf));
        trace();
    }

    /**
     * Every app-config read goes through EventBus2 (Home/GetAppConfig); a null callback still registers, and the
     * result is dropped.
     */
    public void fetchAppConfig(ConfigCallback callback) {
        fetchConfig((conf) -> {
            if (callback != null) {
                callback.onConfigLoaded(conf);
            }
            trace();
        });
        trace();
    }

    /**
     * A null config leaves both flags as they were. Example: a dialerAdType.dialerSettingDialer of
     * 2 sets dialerEnabled to false; only 1 turns it on.
     */
    private void parseConfig(JSONObject conf) {
        if (conf != null) {
            trace();
            popupEnabled = readSwitch(conf, "AdshowPopup");
            JSONObject dialerNode = conf.optJSONObject("dialerAdType");
            dialerEnabled = dialerNode != null && dialerNode.optInt("dialerSettingDialer") == 1;
        }
        trace();
    }

    private void notifyToggle(ToggleCallback toggle, String key, JSONObject conf) {
        if (toggle != null) {
            toggle.onToggle(conf != null && readSwitch(conf, key));
        }
        trace();
    }

    /**
     * Reads <key>.onoff; a missing section or a missing onoff gives false.
     */
    private boolean readSwitch(JSONObject conf, String key) {
        JSONObject section = conf.optJSONObject(key);
        if (section != null) {
            return section.optBoolean("onoff");
        }
        trace();
        return false;
    }

    public boolean isDialerEnabled() {
        return dialerEnabled;
    }

    /**
     * Goes to AppConfigCache (Home/GetAppJsonConfig), not EventBus2 as fetchConfig does.
     */
    public void fetchMainConfig(JsonCallback callback) {
        AppConfigCache.getInstance().requestDefaultConfig(json -> {
            if (callback != null) callback.onResponse(json);
        });
        trace();
    }

    public static void trace() { }
}
