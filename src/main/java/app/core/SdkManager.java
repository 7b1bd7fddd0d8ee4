/*
 * The singleton holds one SdkConfig whose answers are computed on every call from AdInitManager
 * and LoginManager. They therefore follow changes in those managers without any refresh.
 */
package app.core;

import android.text.TextUtils;

import app.ads.AdInitManager;
import app.client.sdk.core.LoginManager;

/**
 * The SDK's view of the current session: the member id the ad SDK bound, whether the user is a
 * guest (no member yet) and whether the app runs against the test servers (debug builds).
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private final SdkConfig config = new SdkConfig();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public static class SdkConfig {

        public String getUserId() {
            return AdInitManager.getInstance().getUserId();
        }

        public boolean isGuest() {
            // A null or empty user id from the ad SDK counts as guest, so the user stays a guest
            // until the ad SDK has a member id.
            return TextUtils.isEmpty(getUserId());
        }

        public boolean isBeta() {
            // False while the login settings are not set yet.
            return LoginManager.getInstance().getSettings() != null
                    && LoginManager.getInstance().getSettings().isOfflineMode();
        }
    }
}
