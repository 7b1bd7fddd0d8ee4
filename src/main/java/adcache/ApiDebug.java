/*
 * Reports whether debug mode is on, using the client settings LoginManager holds.
 */
package adcache;

import app.client.sdk.core.LoginManager;
import app.settings.ClientSettings;

/**
 * Debug switches of the SDK: the preview (debug) build copies share texts to the clipboard.
 */
public class ApiDebug {

    public static boolean isPreviewSdk() {
        ClientSettings settings = LoginManager.getInstance().getSettings();
        // With no settings loaded yet this is false, so the debug behaviour stays off until
        // settings arrive.
        return settings != null && settings.isDebugEnabled();
    }
}
