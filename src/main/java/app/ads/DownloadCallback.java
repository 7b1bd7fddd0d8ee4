/*
 * Builds the mediation SDK config from the app id, app name and debug flag, then starts the SDK
 * once with it.
 */
package app.ads;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore mediation SDK (the "csj_un" platform) with the app id from the ad config.
 * Its config result arrives through the GMSettingConfigCallback the caller registered.
 */
public class DownloadCallback {

    public static void init(Context context, String appName, String appId, boolean debug) {
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(debug)
                .build();
        // The config result is not returned here; it arrives through the settings callback the
        // caller registered.
        GMMediationAdSdk.initialize(context, config);
    }
}
