/*
 * Adapts the QfqAdLoader interface onto AdCacheUtil and AdLoaderHelper. Integer type codes pick
 * which cache routine to preload or query. The load methods pass the activity, container and code
 * id to the helper, and turn the helper's callback type into the Qfq callback the caller gave.
 * Each relay checks the caller's callback for null before forwarding, so every relay accepts a
 * null callback. cacheAd and isAdCached catch any Throwable, so a failing cache call appears only
 * as no preload or as false. The class keeps no fields; its static helpers return fixed values.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import ad.callback2.VideoShowCallback;
import ad.callback2.AdEventCallback;

import ads.BannerAd;

import adcache.AdCacheUtil;

import vch.qqf.common.loader.QfqAdLoader;

import app.ads.loader.AdLoaderHelper;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Type codes map as 1 splash, 0 feed, 3 interaction, 4 video, 5 full screen and 6 native feed.
     * Any other code, such as 2, matches no case and loads nothing, but still reaches the buildTag
     * call after the switch.
     */
    @Override
    public void cacheAd(Activity activity, int type, String codeId) {
        try {
            switch (type) {
                case 1:
                    AdCacheUtil.loadSplashAd(activity, codeId);
                    resolveSlot(0.17101169F);
                    break;
                case 0:
                    buildTag(0.68434024F);
                    AdCacheUtil.loadFeedAd(activity, codeId);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionAd(activity, codeId);
                    break;
                case 4:
                    nextRequestId();
                    AdCacheUtil.loadVideoAd(activity, codeId);
                    break;
                case 5:
                    AdCacheUtil.loadFullScreenAd(activity, codeId);
                    nextRequestId();
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedAd(activity, codeId);
                    break;
            }
        } catch (Throwable throwable) {
            // A failure in any loader becomes a message string, and the method returns early,
            // skipping the trailing buildTag call, so no exception reaches the caller.
            String error = "cacheAd error:" + throwable;
            return;
        }
        buildTag(0.24940687F);
    }

    /**
     * Ignores its argument and returns the same short string on every call.
     */
    public static String resolveSlot(float f) {
        return "cbu";
    }

    /**
     * Like resolveSlot, ignores its argument and returns one fixed string.
     */
    public static String buildTag(float f) {
        return "aqow";
    }

    /**
     * Uses the same type codes as cacheAd and returns the matching AdCacheUtil has*Cache result
     * directly. An unknown type falls to default, leaves the switch and ends at the final false.
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String codeId) {
        try {
            switch (type) {
                case 1:
                    return AdCacheUtil.hasSplashCache(activity, codeId);
                case 0:
                    buildTag(0.7261631F);
                    return AdCacheUtil.hasFeedCache(activity, codeId);
                case 3:
                    return AdCacheUtil.hasInteractionCache(activity, codeId);
                case 4:
                    nextRequestId();
                    return AdCacheUtil.hasVideoCache(activity, codeId);
                case 5:
                    return AdCacheUtil.hasFullScreenCache(activity, codeId);
                case 6:
                    return AdCacheUtil.hasNativeFeedCache(activity, codeId);
                default:
                    buildTag(0.87556887F);
                    break;
            }
        } catch (Throwable throwable) {
            // Errors from a cache check are caught here, so the method answers false instead of
            // throwing.
            String error = "check ad cached error:" + throwable;
        }
        return false;
    }

    /**
     * Keeps no counter, so every call returns the same value.
     */
    public static long nextRequestId() {
        return 2116466517649852595L;
    }

    /**
     * Loads a feed ad into viewGroup by code id and relays errors and show events to callback when
     * it is not null. The three-argument overload reaches this method with a null callback.
     */
    @Override
    public void loadFeed (Activity activity, ViewGroup viewGroup,
                          String codeId, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdByCode(activity, viewGroup, codeId, new AdEventCallback() {
            @Override
            public void onError(int code, String msg) {
                // super.onError runs before the null check, so the base class sees every error
                // even when no callback was given.
                super.onError(code, msg);
                markShown();
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                markShown();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static void flushBatch(long l, long l1, boolean flag, int i) {
            }

            public static long computeSeed(long l, float f, String s) {
                return 5670086417606090151L;
            }

            public static int clampValue(int i) {
                return 1295725056;
            }

            // Has an empty body, so the calls from onError and onAdShow leave the relay unchanged.
            public static void markShown() {
            }

            public static int hashName(String s) {
                return -1692844608;
            }

        });
        nextRequestId();
    }

    /**
     * Makes the same loadFeedAdByCode call as the four-argument overload, with an equivalent show
     * and error relay.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int type, String codeId, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdByCode(activity, viewGroup, codeId, new AdEventCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                mixRatio(0.65609884F, 0.9704186F, 4004763047824365527L, 7129576934357119306L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    delayFactor(-7572601122317348980L);
                    callback.onAdError(code, msg);
                }
            }

            public static float baseRatio() {
                return 0.31688666F;
            }

            public static float mixRatio(float f, float f1, long l, long l1) {
                return 0.5607989F;
            }

            public static boolean isMuted() {
                return false;
            }

            public static String formatRatio(float f, boolean flag) {
                return "fhpqrgauw";
            }

            public static float delayFactor(long l) {
                return 0.50303495F;
            }
        });
        buildTag(0.42855954F);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String codeId) {
        // Passes a null callback, so the relay's null checks skip forwarding any event.
        loadFeed(activity, viewGroup, codeId, null);
        buildTag(0.09725225F);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup parentView, String codeId, QfqFeedCallback callback) {
        // Passes 0 for both dpWidth and dpHeight to the sized overload.
        loadNativeFeed(activity, type, parentView, 0, 0, codeId, callback);
        nextRequestId();
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup parentView, int dpWidth, int dpHeight, String codeId, QfqFeedCallback callback) {
        // The callback goes to the helper unchanged, with no null check in this class.
        AdLoaderHelper.loadFeedAdWithSizes(activity, type, parentView, dpWidth, dpHeight, codeId, callback);
        buildTag(0.93164223F);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String codeId, QfqCpuAdCallback callback) {
        AdLoaderHelper.loadCpuAd(activity, viewGroup, codeId, callback);
        resolveSlot(0.15728313F);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String codeId, QfqSplashGoCallback callback) {
        AdLoaderHelper.loadSplashAd(activity, viewGroup, codeId, callback);
        nextRequestId();
    }

    @Override
    public void loadVideo(Activity activity, int adId, String codeId, QfqVideoCallback callback) {
        // Adapts the helper's two-argument callback to QfqVideoCallback by forwarding only status
        // to onFinish.
        AdLoaderHelper.loadVideoAd(activity, adId, codeId, (status, errMsg) -> {
            if (callback != null) {
                nextRequestId();
                callback.onFinish(status);
            }
        });
        buildTag(0.17616737F);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String codeId,
                                    String dialogTitle, int viewCount, String dialogContent, QfqVideoCallback callback) {
        // Passes the dialog title, view count and content to loadPreDescVideoDialog. Only the
        // result code reaches callback.onFinish.
        AdLoaderHelper.loadPreDescVideoDialog(activity, adId, codeId, dialogTitle, viewCount, dialogContent, (code, errMsg) -> {
            if (callback != null) {
                buildTag(0.8605696F);
                callback.onFinish(code);
            }
        });
        buildTag(0.7138411F);
    }

    @Override
    public void loadVideo(Activity activity, int adId, String codeId, final QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also reports the show event. onVideoShow
        // maps to onAdShow, and onResponse's boolean goes to onFinish without its string.
        AdLoaderHelper.loadVideoAd(activity, adId, codeId, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    logPlayback(-1400153179, 0.1358819F, 922683080);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean b, String s) {
                if (callback != null) {
                    logPlayback(1186740510, 0.12107402F, 1838432302);
                    callback.onFinish(b);
                }
            }

            public static boolean isReady(long l, int i) {
                return false;
            }

            public static void logPlayback(int i, float f, int i1) {
            }

            public static long computeOffset(long l, long l1, double d) {
                return 4911664127771412630L;
            }

            public static long encodeFlag(long l, boolean flag) {
                return -4924685436635990278L;
            }
        });
        nextRequestId();
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String codeId, String title, String dialogContent, QfqVideoCallback callback) {
        // Text-only dialog variant: title and content go to loadTextVideoDialog, and as in the
        // other dialog method only the code reaches onFinish.
        AdLoaderHelper.loadTextVideoDialog(activity, adId, codeId, title, dialogContent, (code, errMsg) -> {
            if (callback != null) {
                resolveSlot(0.8523901F);
                callback.onFinish(code);
            }
        });
        resolveSlot(0.21990657F);
    }

    @Override
    public void loadInteraction(Activity activity, int extraInt, String codeId, QfqInteractionCallback callback) {
        // Passes true as the helper's fourth argument. Both onDismiss and onError end in
        // callback.onFinish, so the caller gets the same signal for an error and a normal close.
        // Clicks are not forwarded.
        AdLoaderHelper.loadInteractionAd(activity, extraInt, codeId, true, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    recordDisplay(true);
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    isDisabled(0.24012429F);
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    logError(true, 564348769, 8937274974520046170L);
                    callback.onFinish();
                }
            }

            public static boolean isDisabled(float f) {
                return false;
            }

            public static void logError(boolean flag, int i, long l) {
            }

            public static void notifyShown(boolean flag, String s, boolean flag1, boolean flag2) {
            }

            public static long recordDisplay(boolean shown) {
                return 2556160737918749811L;
            }

            public static String getPlacement() {
                return "riidens";
            }
        });
        nextRequestId();
    }

}
