/*
 * A process-wide singleton holding one flag. checkSupport reports the flag through a callback,
 * synchronously on the caller's thread.
 */
package com.adsdk.module.core;

/**
 * Switch for the background-return splash: whether the splash ad is shown again when the app
 * comes back to the foreground. On unless turned off.
 */
public class SplashSwitch {
    private static final SplashSwitch instance = new SplashSwitch();

    /**
     * volatile so a change made on one thread is seen by readers on other threads without locking.
     */
    private volatile boolean enabled = true;

    private SplashSwitch() {
    }

    public static SplashSwitch getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Tells the callback whether the background-return splash is supported. */
    public void checkSupport(SupportCallback callback) {
        // A null callback is ignored.
        if (callback != null) {
            callback.onResult(enabled);
        }
    }

    public interface SupportCallback {
        void onResult(boolean isSupport);
    }
}
