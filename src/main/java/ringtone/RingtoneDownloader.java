/*
 * Requests the default app config from AppConfigCache and turns the JSON into an AppConfigBean.
 * The last good bean is kept in a static field, and each result is passed to an optional callback.
 * getSource reads the anchor from the kept bean.
 */
package ringtone;

import app.config2.AppConfigCache;
import app.module.config.bean.AppConfigBean;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's JSON config (Home/GetAppJsonConfig, through AppConfigCache) read as an AppConfigBean:
 * loaded once the user has agreed, handed to callers on request, and the source of the
 * user-label anchor (the place, such as "splash" or "npVideo", where the member flag is set).
 */
public class RingtoneDownloader {

    public interface ConfigCallback {
        void onConfig(AppConfigBean config);
    }

    private static AppConfigBean config;

    /** Loads the config; runs after the user has agreed. */
    public static void prepare() {
        // The same request with no one to notify; it only fills the static config.
        setConfigCallback(null);
    }

    /** Hands the config (null when it could not be loaded) to the callback. */
    public static void setConfigCallback(ConfigCallback callback) {
        AppConfigCache.getInstance().requestDefaultConfig(json -> {
            AppConfigBean bean = json == null ? null : QfqStringUtil.fromJson(json.toString(), AppConfigBean.class);
            // A null response or null parse result keeps the previous config, while the callback
            // still receives null.
            if (bean != null) {
                config = bean;
            }
            if (callback != null) {
                callback.onConfig(bean);
            }
        });
    }

    public static String getSource() {
        // Null until a config has loaded.
        return config == null ? null : config.getUserLabelAnchor();
    }
}
