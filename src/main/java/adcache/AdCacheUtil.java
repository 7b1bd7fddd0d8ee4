/*
 * Preloads ads and queries the cache by placement code, one method per ad type. Every call asks
 * the SDK for a manager bound to the activity and forwards the code to the matching slot method.
 * Loads pass a null listener, so their success or failure is never reported here. The has methods
 * return the manager's answer at the moment of the call.
 */
package adcache;

import android.app.Activity;

import ads.AdManager;
import ads.AdSdk;

/**
 * Preloads ads by placement code into the ad SDK's cache (so that a later show is instant) and
 * tells whether one is cached, through the SDK's cache manager (BelraRex.createManager).
 */
public class AdCacheUtil {

    /**
     * A new manager is requested on every call; nothing is cached in this class.
     */
    private static AdManager manager(Activity activity) {
        return AdSdk.getBelraRex().createManager(activity);
    }

    /** Reward video. */
    public static void loadVideoAd(Activity activity, String code) {
        // The null listener means the load's result is not observed; use hasVideoCache afterwards
        // to see whether it is ready.
        manager(activity).fetchSlot(code, null);
    }

    /** Full-screen video. */
    public static void loadFullScreenAd(Activity activity, String code) {
        manager(activity).loadSlot(code, null);
    }

    /** Interstitial. */
    public static void loadInteractionAd(Activity activity, String code) {
        manager(activity).showSlot(code, null);
    }

    public static void loadSplashAd(Activity activity, String code) {
        manager(activity).requestSlot(code, null);
    }

    public static void loadFeedAd(Activity activity, String code) {
        manager(activity).withPlacement(code, null);
    }

    public static void loadNativeFeedAd(Activity activity, String code) {
        manager(activity).withFormat(code, null);
    }

    /**
     * Each has method is a plain query with the same code used to load; the answer can change as
     * soon as an ad is shown or expires.
     */
    public static boolean hasVideoCache(Activity activity, String code) {
        return manager(activity).hasSlot(code);
    }

    public static boolean hasFullScreenCache(Activity activity, String code) {
        return manager(activity).isSlotAvailable(code);
    }

    public static boolean hasFeedCache(Activity activity, String code) {
        return manager(activity).isSlotReady(code);
    }

    public static boolean hasSplashCache(Activity activity, String code) {
        return manager(activity).isSlotShowing(code);
    }

    /** Interstitial (the manager's clearSlot only queries the interstitial cache). */
    public static boolean hasInteractionCache(Activity activity, String code) {
        return manager(activity).clearSlot(code);
    }

    public static boolean hasNativeFeedCache(Activity activity, String code) {
        return manager(activity).isSlotLoaded(code);
    }
}
