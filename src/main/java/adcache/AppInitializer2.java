/*
 * Starts the SDK through LoginManager, which runs the SDK init, then the login, and reports both
 * to its listeners.
 */
package adcache;

import android.app.Application;

import app.client.sdk.core.LoginManager;

/**
 * Runs the SDK start once the user has accepted the privacy policy on the first launch: the SDK
 * init and the login that follows it report to LoginManager's listeners.
 */
public class AppInitializer2 {

    public static void initialize(Application application) {
        LoginManager.getInstance().initSdk(application);
    }
}
