/*
 * Returns false for a null, finishing or destroyed activity; otherwise it returns whatever the ad
 * SDK's factory provider reports about readiness.
 */
package gate;

import android.app.Activity;

import ads.AdSdk;

/**
 * Whether an ad may be shown over the given page now: the page is alive and the ad SDK is ready.
 */
public class AdGate {

    public static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && AdSdk.getFactoryProvider().isReady();
    }
}
