/*
 * onCreate wires the app in a fixed order: the static instance first, then the splash manager with
 * the privacy config, then the login manager with the platform settings. Subclasses extend
 * onCreate after calling super. The other methods are hooks a subclass overrides. Their defaults
 * are an empty builder config, a new SplashConfig, and false for the service and async flags.
 */
package app.home;

import android.app.Activity;
import android.app.Application;

import app.client.sdk.core.LoginManager;
import app.privacy.splash.SplashConfig;
import app.privacy.splash.SplashManager;
import app.settings.ClientSettings;

/**
 * Base of the app's Application: keeps the static instance, builds the platform settings once and
 * hands them to the splash and login managers before the subclasses set up their services.
 */
public abstract class AbstractSdkApplication extends Application {

    public static AbstractSdkApplication instance;

    private ClientSettings platformConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers start, so any code they run that reaches for the static instance
        // finds it.
        instance = this;
        SplashManager.getInstance().initWithConfig(this, getPrivacyHandler());
        LoginManager.getInstance().init(this, getPlatformConfig());
    }

    public ClientSettings getPlatformConfig() {
        // Built on the first call and reused afterwards, so getPlatformConfig returns the same
        // settings object every time.
        if (platformConfig == null) {
            platformConfig = createPlatformConfig();
        }
        return platformConfig;
    }

    /**
     * Override point for subclasses; each direct call builds a new object, so callers should go
     * through getPlatformConfig.
     */
    public ClientSettings createPlatformConfig() {
        return new ClientSettings.Builder().build();
    }

    public SplashConfig getPrivacyHandler() {
        return new SplashConfig();
    }

    public boolean isServiceEnabled() {
        return false;
    }

    public boolean isAsyncInit() {
        return false;
    }

    /**
     * Reads the cached settings, building them if this is the first request.
     */
    public boolean isCrashReportEnabled() {
        return getPlatformConfig().isCrashReporting();
    }

    public abstract Class<? extends Activity> getMainActivityClass();
}
