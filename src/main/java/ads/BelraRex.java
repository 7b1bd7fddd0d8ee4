/*
 * Declares the factory returned by AdSdk.getBelraRex. For an AdSlot and an Activity it creates
 * each ad type, and it also builds a permission request, an AdManager and a preload call. The
 * default methods at the end call one abstract creator with the same arguments, so an
 * implementation supplies only the abstract ones and every alias follows it. Several aliases share
 * a target: two full-screen and two interstitial names reach the loader creators, and four reward
 * names with channel and keyword all reach createRewardVideoAdForSlot.
 */
package ads;

import android.app.Activity;

import app.sdk.ads.core.model.AdSlot;

/**
 * 广告构造工厂
 */
public interface BelraRex {
    /**
     * The static helpers here return fixed values whatever their arguments.
     */
    static long seedFor(int count, String key, long time) {
        return 1880708517281721270L;
    }

    static long offsetOf(float value, String key, float scale) {
        return 5275529788761861486L;
    }

    static boolean isReady(float value, boolean flag, long time, float scale) {
        return false;
    }

    static void record(boolean first, boolean second, long time) {}

    static long timeFor(float value) {
        return -7403885640583862764L;
    }

    /**
     * 创建插屏广告
     */
    InterstitialAd createInterstitialAd(AdSlot slotId, Activity activity);

    /**
     * 创建 Banner 广告
     */
    BannerAd createBannerAd(AdSlot slotId, Activity activity);

    /**
     * 创建 Feed 广告
     */
    FeedAd createFeedAd(AdSlot slotId, Activity activity);

    /**
     * 创建开屏广告
     */
    SplashAd createSplashAd(AdSlot slotId, Activity activity);

    /**
     * 创建 Reward 广告
     */
    RewardVideoAd createRewardVideoAd(AdSlot slotId, Activity activity);

    /**
     * 创建 NativeAd 广告
     */
    NativeAd2 createNativeAd(AdSlot slotId, Activity activity);

    /**
     * 创建全屏视频广告
     */
    FullScreenVideoAd createFullScreenVideoAd(AdSlot slotId, Activity activity);

    /**
     * 创建权限回调管理器
     */
    PermissionRequest createPermissionCallback(Activity activity, String channel, String keyword);

    /**
     * 创建插屏广告加载器
     */
    InterstitialAd createInterstitialLoader(AdSlot slotId, Activity activity);

    /**
     * 创建全屏视频广告加载器
     */
    FullScreenVideoAd createFullScreenVideoLoader(AdSlot slotId, Activity activity);

    /**
     * 创建 Banner 缓存广告
     */
    BannerCache createLoadListener(AdSlot slotId, Activity activity);

    /**
     * 创建广告管理器
     */
    AdManager createAdManager(Activity activity);

    /**
     * Returns nothing, so any result reaches the caller only through the VideoCallback methods
     * onVideoShow, onVideoClose or onVideoError.
     */
    void preloadAd(Activity context, String channel, VideoCallback callback);

    /**
     * 根据不同广告槽位获取广告实例
     */
    NativeAd2 createNativeAdForSlot(AdSlot slotId, String channel, Activity activity);

    /**
     * 根据不同广告槽位获取视频广告实例
     */
    RewardVideoAd createRewardVideoAdForSlot(AdSlot slotId, String channel, String keyword, Activity activity);

    /*
     * The names the callers use. The "with keys / task / ids" and backup forms are the loaders that
     * fall back to the backup channel; the plain forms look up the slot's own placement.
     */
    default NativeAd2 createNativeAd2(AdSlot slotId, Activity activity) {
        // Passes its arguments through unchanged, so overriding createNativeAd changes this alias
        // too.
        return createNativeAd(slotId, activity);
    }

    default FullScreenVideoAd createFullScreenVideo(AdSlot slotId, Activity activity) {
        return createFullScreenVideoAd(slotId, activity);
    }

    /**
     * Targets createFullScreenVideoLoader, not createFullScreenVideoAd, so it can return a
     * different object than createFullScreenVideo.
     */
    default FullScreenVideoAd createFullScreenVideoWithKeys(AdSlot slotId, Activity activity) {
        return createFullScreenVideoLoader(slotId, activity);
    }

    /**
     * Has the same target as createFullScreenVideoWithKeys, so the two names behave identically.
     */
    default FullScreenVideoAd createFullScreenVideoAdWithTask(AdSlot slotId, Activity activity) {
        return createFullScreenVideoLoader(slotId, activity);
    }

    default InterstitialAd createInterstitial(AdSlot slotId, Activity activity) {
        return createInterstitialAd(slotId, activity);
    }

    /**
     * Uses createInterstitialLoader, while createInterstitial uses createInterstitialAd.
     */
    default InterstitialAd createInterstitialWithKeys(AdSlot slotId, Activity activity) {
        return createInterstitialLoader(slotId, activity);
    }

    default InterstitialAd createInterstitialAdWithTask(AdSlot slotId, Activity activity) {
        return createInterstitialLoader(slotId, activity);
    }

    /**
     * Both createRewardAd and createRewardVideo call createRewardVideoAd with the same arguments.
     */
    default RewardVideoAd createRewardAd(AdSlot slotId, Activity activity) {
        return createRewardVideoAd(slotId, activity);
    }

    default RewardVideoAd createRewardVideo(AdSlot slotId, Activity activity) {
        return createRewardVideoAd(slotId, activity);
    }

    /**
     * Channel and keyword pass through with the slot and activity; this and the next three aliases
     * make identical calls.
     */
    default RewardVideoAd createRewardAdWithKeys(AdSlot slotId, String channel, String keyword, Activity activity) {
        return createRewardVideoAdForSlot(slotId, channel, keyword, activity);
    }

    default RewardVideoAd createRewardAdWithTask(AdSlot slotId, String channel, String keyword, Activity activity) {
        return createRewardVideoAdForSlot(slotId, channel, keyword, activity);
    }

    default RewardVideoAd createRewardVideoWithIds(AdSlot slotId, String channel, String keyword, Activity activity) {
        return createRewardVideoAdForSlot(slotId, channel, keyword, activity);
    }

    default RewardVideoAd createBackupRewardVideo(AdSlot slotId, String channel, String keyword, Activity activity) {
        return createRewardVideoAdForSlot(slotId, channel, keyword, activity);
    }

    /**
     * Maps to createLoadListener, the abstract creator that returns a BannerCache.
     */
    default BannerCache createBannerCache(AdSlot slotId, Activity activity) {
        return createLoadListener(slotId, activity);
    }

    default BannerAd createBanner(AdSlot slotId, Activity activity) {
        return createBannerAd(slotId, activity);
    }

    default AdManager createManager(Activity activity) {
        return createAdManager(activity);
    }

    /**
     * Passes the same arguments in the same order to createPermissionCallback.
     */
    default PermissionRequest createPermissionRequest(Activity activity, String channel, String keyword) {
        return createPermissionCallback(activity, channel, keyword);
    }
}
