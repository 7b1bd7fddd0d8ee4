/*
 * Implements the BelraRex factory by forwarding each create call to a static AdLoaderFactory
 * method. The slot and activity pass through unchanged, except in the two ForSlot variants, which
 * first set the slot's param to 1. preloadAd builds its own slot from an ad code and a device id.
 * It loads a reward video through whatever factory AdSdk currently holds, and relays the
 * listener's show, error and close events to a VideoCallback.
 */
package app.reward;

import android.app.Activity;

import belrarex.AdLoaderFactory;
import app.ads.AdInitManager;
import ads.BelraRex;
import ads.AdSdk;
import ads.BannerCache;
import ads.AdManager;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenVideoAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.PermissionRequest;
import ads.RewardVideoAd;
import ads.SplashAd;
import ads.VideoCallback;
import app.sdk.ads.core.model.AdSlot;
import app.ads3.AppUtils2;

/**
 * Holds no fields, so every result depends only on the arguments and on what AdLoaderFactory
 * returns.
 */
public class QfqBelraRex implements BelraRex {
    @Override
    public AdManager createAdManager(Activity activity) {
        return AdLoaderFactory.newAdManager(activity);
    }

    @Override
    public FeedAd createFeedAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.createDrawAdLoader(model, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdSlot model, Activity activity) {
        // Delegates to AdLoaderFactory.loadCsjInterstitial, and the result is handed back under
        // the NativeAd2 type.
        return AdLoaderFactory.loadCsjInterstitial(model, activity);
    }

    @Override
    public SplashAd createSplashAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadNativeAd(model, activity);
    }

    @Override
    public FullScreenVideoAd createFullScreenVideoAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadSplashAd(model, activity);
    }

    @Override
    public BannerCache createLoadListener(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadRewardAdWithChannel(model, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadBannerAdByType(model, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAdForSlot(AdSlot model, String str, String str2, Activity activity) {
        // Changes the caller's own slot: param becomes 1 and the error channel becomes str before
        // the factory sees it, so an AdSlot reused later keeps these values. str2 goes to the
        // factory as a separate argument, not into the slot.
        model.setParam(1);
        model.setErrChannel(str);
        return AdLoaderFactory.loadFullScreenWithFallback(model, str2, activity);
    }

    @Override
    public PermissionRequest createPermissionCallback(Activity activity, String str, String str2) {
        return AdLoaderFactory.createDrawNativeLoader(activity, str, str2);
    }

    @Override
    public NativeAd2 createNativeAdForSlot(AdSlot model, String str, Activity activity) {
        // Same param override as createRewardVideoAdForSlot, but no error channel is set; str is
        // passed straight to the factory.
        model.setParam(1);
        return AdLoaderFactory.loadFullScreenAd(model, str, activity);
    }

    @Override
    public BannerAd createBannerAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(model, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAd(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadCsjFullScreen(model, activity);
    }

    @Override
    public InterstitialAd createInterstitialLoader(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadBannerFromCache(model, activity);
    }

    @Override
    public FullScreenVideoAd createFullScreenVideoLoader(AdSlot model, Activity activity) {
        return AdLoaderFactory.loadSplashWithCache(model, activity);
    }

    @Override
    public void preloadAd(Activity activity, String str, VideoCallback videoCallback) {
        // A code that AppUtils2 judges blank is turned into null, so the slot builder never
        // receives an empty or whitespace-only code.
        if (AppUtils2.isBlank(str)) {
            str = null;
        }
        String imei = AdInitManager.getInstance().getImei();
        // Falls back to a fixed user id when none is available
        if (AppUtils2.isBlank(imei)) {
            imei = "userId123";
        }
        // Asks for a fixed 1080 by 1920 accepted size whatever the real screen is; the user id is
        // the device id or the fallback above.
        AdSlot model = new AdSlot.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(imei).build();
        // The factory comes from AdSdk rather than this instance, so whichever factory is
        // registered there does the loading.
        AdSdk.getBelraRex().createRewardVideoAd(model, activity).loadRewardVideo(new RewardVideoAd.RewardListener() {
            // Only show, error, click and skip reach videoCallback; bar clicks, download, install,
            // verify and fail events are dropped here.
            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardClick(String str) {
                videoCallback.onVideoClose();
            }

            @Override
            public void onRewardError(int i, String str, String str2, String str3) {
                // The code and all three message strings are discarded; the callback only learns
                // that an error happened.
                videoCallback.onVideoError();
            }

            @Override
            public void onRewardShow(String str) {
                videoCallback.onVideoShow();
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video ends the same way as onRewardClick, with onVideoClose.
                videoCallback.onVideoClose();
            }

            // Failures arriving here are not forwarded, so videoCallback gets neither an error nor
            // a close on this path.
            @Override
            public void onRewardFail(int i, String Str) {
            }
        });
    }
}
