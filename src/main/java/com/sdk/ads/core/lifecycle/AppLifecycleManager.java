/*
 * A singleton that, once init registers it with the Application, counts started activities and
 * keeps a weak reference to the activity most recently created or resumed. Before init nothing is
 * tracked: getTopActivity returns null and isForeground returns false.
 */
package com.sdk.ads.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities once the ad SDK starts: the activity on top and whether the app is
 * in the foreground.
 */
public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    private boolean registered;
    /**
     * Started minus stopped activities. For example, A starts (1), B starts (2), A stops (1): the
     * app stays in the foreground until B stops too.
     */
    private int startedCount;
    /**
     * Weak, so this singleton never keeps a finished activity in memory; get may return null.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        // Idempotent: later calls, and a null application, do nothing.
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Never drops below zero, even for a stop whose matching start came before registration.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held; destroying a background
        // activity leaves the top untouched.
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }
}
