/*
 * Adapts an ad service interface onto several ad loaders: each public method first checks that the
 * builder's activity (and, for view-based ads, its container) is usable, then builds an AdSlot or
 * a JSON config from the RewardPopupBuilder, creates a loader through AdSdk or AdLoaderHelper, and
 * relays the loader's listener events to the matching AdCallbacks callback. Video-style methods
 * report setup failures through onResponse with the debug-ignore flag, while view-based methods
 * report onError with code 404. Feed loaders for auto-close requests are kept in a map keyed by
 * the builder's hash code so a repeated request reuses them. Lifecycle observers destroy feed and
 * interstitial loaders when a ComponentActivity is destroyed.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.ads.core.model.AdShowRecord;
import app.sdk.ads.core.model.AdSlot;

import ad.callback.AdCallbacks;
import ad.callback.ActionListener;

import app.ads.loader.AdLoaderHelper;
import app.privacy.splash.SplashManager;
import app.ads2.AdHelper;
import app.reward2.RewardJsonBuilder;
import app.reward2.RewardPopupBuilder;
import app.service.AdService;
import app.service.ServiceManager;
import callback.SplashListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLoader;
import ads.AdSdk;
import ads.BannerCache;
import ads.FeedAd;
import ads.FullScreenVideoAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.PermissionRequest;
import ads.RewardVideoAd;

import adcache.ScreenUtil;

import listener.FullScreenVideoListener;
import listener.RewardVideoListener;

import vch.qqf.common.loader.QfqAdLoader;

public class PubAdLoaderService implements AdService {
    private final String className;
    // Banner loaders cached by request hash when auto-close is set
    private Map<String, FeedAd> bannerLoaders;

    /**
     * The map starts empty. Only showFullScreenAd adds entries, for auto-close requests, and its
     * ON_DESTROY observer removes them.
     */
    public PubAdLoaderService() {
        this.className = getClass().getSimpleName();
        bannerLoaders = new HashMap<>();
    }

    @Override
    public String getVersion() {
        // Fixed version string reported through the service interface. It is not read anywhere
        // else in this class.
        return "1.0.0";
    }

    /**
     * The splash listener is added only when a callback is given. It forwards onFinish's code to
     * onStatus and passes onAdShow's three strings to onData in the same order.
     */
    @Override
    public void initAdSdk(Context context, String partnerId, final AdCallbacks.SplashCallback callback) {
        if (callback != null)
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int code) {
                    callback.onStatus(code);
                }

                @Override
                public void onAdShow(String key, String version, String password) {
                    callback.onData(key, version, password);
                }
            });
        // The listener is registered before this call, so it is already in place when startSplash
        // runs. Without a callback, the splash still starts but nothing is reported back.
        SplashManager.startSplash(context, partnerId);
    }

    /**
     * Returns true for a null, finishing or destroyed activity. Only showAdInActivity uses this
     * check; the other methods rely on the builder's own isActivityInvalid.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * When the activity is unusable, the listener still receives an empty string, so a caller
     * waiting on onLoaded is always answered. Otherwise it receives whatever data loadPopWindow
     * returns.
     */
    @Override
    public void showAdInActivity(Activity activity, String sign, RewardJsonBuilder iParam, ActionListener listener) {
        if (isActivityUnavailable(activity)) {
            if (listener != null)
                listener.onLoaded("");
            return;
        }
        // The builder's mode and its toString() form are what configure the popup. The popup's
        // result is forwarded unchanged.
        AdLoaderHelper.loadPopWindow(activity, sign,
                iParam.getMode(), iParam.toString(), data -> {
                    if (listener != null)
                        listener.onLoaded(data);
                });
    }

    /**
     * Intentionally empty hook. It is called with the container after showFullScreenAd, showDrawAd
     * and loadNativeAd set up their views, so adding behaviour here affects all three.
     */
    @Override
    public void bindAdView(View view) {
    }

    /**
     * There is no callback here, so an invalid activity ends the call silently. Otherwise the
     * primary text and the closable flag are passed to loadAdBridge.
     */
    @Override
    public void closeAd(RewardPopupBuilder iParam) {
        if (iParam.isActivityInvalid()) {
            return;
        }
        String primaryText = iParam.getPrimaryText();
        AdLoaderHelper.loadAdBridge(iParam.getActivity(), primaryText, iParam.isClosable());
    }

    /**
     * Wraps a PermissionRequest built from the primary and secondary texts and maps each of its
     * events onto the video callback. Both early exits pass shouldIgnoreAdOnDebug() as
     * onResponse's first argument, the slot that a denied-permission event fills with true.
     */
    @Override
    public void loadRewardAd(final RewardPopupBuilder iParam, final AdCallbacks.VideoCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        String primaryText1 = iParam.getPrimaryText();
        PermissionRequest permissionRequest = ads.AdSdk.getBelraRex().createPermissionRequest(iParam.getActivity(), primaryText1, iParam.getSecondaryText());
        if (permissionRequest == null) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        // Event mapping: click goes to onAdVideoBarClick, error to onResponse(false, null), skip
        // to onPlayEnd, denial to onResponse(true, code id), and grant to onFailed with the extra
        // data.
        PermissionRequest.PermissionResultListener listener = new PermissionRequest.PermissionResultListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onPlayEnd();
                }
            }

            @Override
            public void onPermissionDenied(AdShowRecord adShowRecord) {
                if (callback != null) {
                    // The second argument carries the code id of the ad that was actually shown,
                    // as taken from the record.
                    callback.onResponse(true, adShowRecord.getRealShowAdCodeId());
                }
            }

            @Override
            public void onPermissionGranted(String extraData) {
                if (callback != null) {
                    callback.onFailed(extraData);
                }
            }
        };
        // The builder's isEnabled flag is passed through as the request's second argument.
        permissionRequest.requestPermission(listener, iParam.isEnabled());
    }

    /**
     * Chooses the video path from the builder flags. If texts are set, it uses the
     * permission-request flow. Otherwise it uses the full-screen loader when the reward flag is
     * set, and the reward-video loader when it is not. All three paths share the same
     * VideoCallback.
     */
    @Override
    public void loadFeedAd(final RewardPopupBuilder iParam, final AdCallbacks.VideoCallback callback) {
        if (iParam.isTextsSet()) {
            loadRewardAd(iParam, callback);
        } else {
            if (iParam.isHasReward()) {
                showRewardAd(iParam, callback);
            } else {
                loadSplashAd(iParam, callback);
            }
        }
    }

    /**
     * Builds a 1080x1920 slot tagged with the member id. isAutoDismiss selects the vertical
     * orientation; otherwise the orientation is horizontal.
     */
    @Override
    public void loadSplashAd(final RewardPopupBuilder iParam, final AdCallbacks.VideoCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        String aa = iParam.getPrimaryText();
        AdSlot adSlot = new AdSlot.Builder()
                .adCode(aa)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(iParam.isAutoDismiss() ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardVideoAd rewardVideoAd = null;
        // The task variant is used only when both the task id and the icon URL are non-empty. With
        // either one missing, the plain reward ad is created.
        if (!TextUtils.isEmpty(iParam.getTaskId()) && !TextUtils.isEmpty(iParam.getIconUrl())) {
            rewardVideoAd = ads.AdSdk.getBelraRex().createRewardAdWithTask(adSlot, iParam.getTaskId(), iParam.getIconUrl(), iParam.getActivity());
        } else {
            rewardVideoAd = ads.AdSdk.getBelraRex().createRewardAd(adSlot, iParam.getActivity());
        }
        if (rewardVideoAd == null) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        RewardVideoListener listener = new RewardVideoListener() {
            @Override
            public void onRewardVerify(int rewardVerify, String rewardAmount, String rewardName, String errorMsg) {
                super.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorMsg);
                if (iParam.isDescVisible() && !TextUtils.isEmpty(rewardName) && !TextUtils.isEmpty(errorMsg)) {
                    iParam.setTaskAndIcon(rewardName, errorMsg);
                    loadSplashAd(iParam, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onPlayEnd();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onVideoReady(String platform) {
                super.onVideoReady(platform);
                if (callback != null) {
                    callback.onResponse(true, platform);
                }
            }

            @Override
            public void onFailed(String extraData) {
                super.onFailed(extraData);
                if (callback != null) {
                    callback.onFailed(extraData);
                }
            }
        };
        // The builder's isEnabled flag is passed as the second argument when showing.
        rewardVideoAd.showRewardVideo(listener, iParam.isEnabled());
    }

    /**
     * Uses the same slot as loadSplashAd but a full-screen video loader. The task variant receives
     * only the slot and the activity, so the task id and icon URL only decide which factory method
     * is called.
     */
    @Override
    public void showRewardAd(final RewardPopupBuilder iParam, final AdCallbacks.VideoCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        String aa = iParam.getPrimaryText();
        AdSlot adSlot = new AdSlot.Builder()
                .adCode(aa)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(iParam.isAutoDismiss() ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenVideoAd fullscreenVideoAd = null;
        if (!TextUtils.isEmpty(iParam.getTaskId()) && !TextUtils.isEmpty(iParam.getIconUrl())) {
            fullscreenVideoAd = ads.AdSdk.getBelraRex().createFullScreenVideoAdWithTask(adSlot, iParam.getActivity());
        } else {
            fullscreenVideoAd = ads.AdSdk.getBelraRex().createFullScreenVideoAd(adSlot, iParam.getActivity());
        }
        if (fullscreenVideoAd == null) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }

        FullScreenVideoListener listener = new FullScreenVideoListener() {

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onVideoReady(String platform) {
                super.onVideoReady(platform);
                if (callback != null) {
                    callback.onResponse(true, platform);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onPlayEnd();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (iParam.isDescVisible()) {
                    iParam.setTaskAndIcon("backup", "backup");
                    showRewardAd(iParam, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                    }
                }

            }

            @Override
            public void onFailed(String extraData) {
                super.onFailed(extraData);
                if (callback != null) {
                    callback.onFailed(extraData);
                }
            }
        };
        // Loading starts only after the listener is fully built. All events come back through it.
        fullscreenVideoAd.loadVideo(listener, iParam.isEnabled());
    }

    /**
     * Shows a feed ad inside the builder's container, using a slot as wide as the screen with a
     * height of 0. A missing container or an invalid activity ends the call with onError(404).
     */
    @Override
    public void showFullScreenAd(final RewardPopupBuilder iParam, final AdCallbacks.RewardCallback callback) {
        ViewGroup container = iParam.getContainer();
        if (iParam.isActivityInvalid() || container == null) {
            if (callback != null)
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .adCode(iParam.getPrimaryText())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(iParam.getActivity()), 0)
                .userId(AdHelper.getMemberId())
                .build();
        // isNew marks a loader created during this call. Only such loaders get a lifecycle
        // observer, so a reused loader is not registered twice.
        boolean isNew = false;
        FeedAd appCompatBannerAdLoader = null;
        // For auto-close requests the key is the builder's hash code as text; for example,
        // hashCode 12345 gives the key "12345". An existing loader under that key is destroyed and
        // then reused by showFeed below rather than recreated.
        if (iParam.isAutoClose()) {
            String key = String.valueOf(iParam.hashCode());
            if (bannerLoaders.containsKey(key)) {
                appCompatBannerAdLoader = bannerLoaders.get(key);
                appCompatBannerAdLoader.destroy();
            } else {
                appCompatBannerAdLoader = ads.AdSdk.getBelraRex().createFeedAd(adSlot, iParam.getActivity());
                isNew = true;
                // Only non-null loaders are stored, so a failed creation leaves the key free for
                // the next attempt.
                if (appCompatBannerAdLoader != null) {
                    bannerLoaders.put(key, appCompatBannerAdLoader);
                }
            }
        } else {
            // Loaders that are not auto-close are never stored in the map. They are released only
            // by the observer below.
            appCompatBannerAdLoader = ads.AdSdk.getBelraRex().createFeedAd(adSlot, iParam.getActivity());
            isNew = true;
        }
        if (appCompatBannerAdLoader == null) {
            if (callback != null) callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        appCompatBannerAdLoader.showFeed(iParam.getContainer(), new FeedAd.FeedListener() {
            @Override
            public void onFeedRefresh() {
                // onComplete is sent before the container is cleared. Clearing happens only when
                // autoPlay is set.
                if (callback != null) callback.onComplete();
                if (iParam.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }
        });
        // The observer removes itself on ON_DESTROY and destroys the loader. values().remove then
        // drops the first map entry pointing at this loader; for loaders that were never stored,
        // it changes nothing.
        if (isNew && iParam.getActivity() instanceof ComponentActivity) {
            // A final copy is needed because the anonymous observer can only capture effectively
            // final locals.
            FeedAd finalAppCompatBannerAdLoader = appCompatBannerAdLoader;
            ((ComponentActivity) iParam.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalAppCompatBannerAdLoader != null)
                            finalAppCompatBannerAdLoader.destroy();
                        bannerLoaders.values().remove(finalAppCompatBannerAdLoader);
                    }
                }
            });
        }
        bindAdView(iParam.getContainer());
    }

    /**
     * Shows a cached banner in the container using a 1080x1920 slot. Every failure sends onError
     * followed by onVisibility(false), while a dismiss sends onVisibility(true).
     */
    @Override
    public void showNativeAd(final RewardPopupBuilder iParam, final AdCallbacks.BannerCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onVisibility(false);
            }
            return;
        }
        String primaryText = iParam.getPrimaryText();
        AdSlot adSlot = new AdSlot.Builder()
                .adCode(primaryText)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        BannerCache interactionFullAdLoader = ads.AdSdk.getBelraRex().createBannerCache(adSlot, iParam.getActivity());
        if (interactionFullAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onVisibility(false);
            }
            return;
        }
        interactionFullAdLoader.showCachedBanner(iParam.getContainer(), new BannerCache.BannerCacheListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onVisibility(true);
            }

            @Override
            public void onCacheError(int errorCode, String errorMsg, String taskId, String descText) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onVisibility(false);
                }
            }
        });
    }

    /**
     * Delegates loading to AdLoaderHelper with the resolved type, the primary text and the video
     * flag. It reports events the same way as showNativeAd: errors send onError and then
     * onVisibility(false).
     */
    @Override
    public void loadInteractionAd(final RewardPopupBuilder iParam, final AdCallbacks.BannerCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onVisibility(false);
            }
            return;
        }
        AdLoaderHelper.loadInteraction(iParam.getActivity(), iParam.resolveType(), iParam.getPrimaryText(), iParam.isVideoEnabled(), new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onVisibility(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onVisibility(false);
                }
            }
        });
    }

    /**
     * Shows an interstitial inside the container. The activity is read before the validity check,
     * but it is only used after that check passes.
     */
    @Override
    public void showDrawAd(final RewardPopupBuilder iParam, final AdCallbacks.InterstitialCallback callback) {
        Activity activity = iParam.getActivity();
        ViewGroup container = iParam.getContainer();
        if (iParam.isActivityInvalid() || container == null) {
            if (callback != null)
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // An empty primary text falls back to the activity's simple class name; for example, an
        // activity of class MainActivity uses "MainActivity" as the ad code.
        String primaryText = TextUtils.isEmpty(iParam.getPrimaryText()) ? activity.getClass().getSimpleName() : iParam.getPrimaryText();
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The width leaves a 76dp margin. For example, on a 1080 px screen where dp2px returns
        // 228, the width is 852 px. A height of 0 is passed, as in showFullScreenAd.
        int expressWidth = screenWidth - ScreenUtil.dp2px(activity, 76.0F);

        AdSlot adSlot = new AdSlot.Builder()
                .adCode(primaryText)
                .adViewAcceptedSize(expressWidth, 0)
                .userId(AdHelper.getMemberId())
                .build();
        InterstitialAd appCompatFeedAdLoader = null;
        if (!TextUtils.isEmpty(iParam.getTaskId()) && !TextUtils.isEmpty(iParam.getIconUrl())) {
            appCompatFeedAdLoader = ads.AdSdk.getBelraRex().createInterstitialAdWithTask(adSlot, activity);
        } else {
            appCompatFeedAdLoader = ads.AdSdk.getBelraRex().createInterstitialAd(adSlot, activity);
        }
        if (appCompatFeedAdLoader == null) {
            if (callback != null) callback.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        InterstitialAd finalAppCompatFeedAdLoader = appCompatFeedAdLoader;
        appCompatFeedAdLoader.showInterstitial(container, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // When hideOnBack is set, a click clears the container before the callback hears
                // about it.
                if (iParam.isHideOnBack()) {
                    container.removeAllViews();
                }
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // With the description visible, the error is not forwarded. Instead, "backup"
                // values are stored and showDrawAd runs again, which creates another loader and
                // adds another lifecycle observer.
                if (iParam.isDescVisible()) {
                    iParam.setTaskAndIcon("backup", "backup");
                    showDrawAd(iParam, callback);
                } else {
                    if (callback != null) callback.onError(errorCode, errorMsg);
                }
            }
        }, iParam.isEnabled());
        bindAdView(iParam.getContainer());
        // Unlike showFullScreenAd, an observer is added on every call, and it destroys this call's
        // loader when the activity is destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalAppCompatFeedAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Hands the container and the builder's reward delay, hide-on-back flag, reward amount,
     * multiple count and primary text to the native feed loader. It maps show, dislike and error
     * events onto the dislike callback.
     */
    @Override
    public void loadBannerAd(RewardPopupBuilder iParam, AdCallbacks.DislikeCallback callback) {
        Activity activity = iParam.getActivity();
        ViewGroup container = iParam.getContainer();
        if (iParam.isActivityInvalid() || container == null) {
            if (callback != null)
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        AdLoaderHelper.loadNativeFeed(activity,
                iParam.getRewardDelay(),
                container,
                iParam.isHideOnBack(),
                iParam.getRewardAmount(),
                iParam.getMultipleCount(),
                iParam.getPrimaryText(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T t) {
                        if (callback != null) {
                            GMNativeAd nativeAd = (GMNativeAd) t;
                            int nativeContentType = nativeAd.getInteractionType();
                            String nativeContent = nativeAd.getActionText();
                            callback.onAdShow(nativeContentType, nativeContent);
                            callback.onAdShow(t);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null)
                            callback.onDislike();
                    }

                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        if (callback != null)
                            callback.onError(errorCode, errorMsg);
                    }

                    // The no-argument show event is deliberately ignored; only the generic variant
                    // above reports a show.
                    @Override
                    public void onAdShow() {
                    }
                });
    }

    /**
     * Builds a JSON description for the ad dialog and passes it with the reward mode to a loader
     * from AdHelper. The result has an adConfig object (time 3, type, code), mode-specific text,
     * and accountInfo.
     */
    @Override
    public void loadInterstitialAd(final RewardPopupBuilder iParam, final AdCallbacks.VideoCallback callback) {
        if (iParam.isActivityInvalid()) {
            if (callback != null) {
                final boolean flag = ServiceManager.getInstance().shouldIgnoreAdOnDebug();
                callback.onResponse(flag, null);
            }
            return;
        }
        int mode = iParam.getRewardMode();
        JSONObject json = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", iParam.resolveType());
            adConfig.put("adCode", iParam.getPrimaryText());
            json.put("adConfig", adConfig);
            // Mode 1 adds a textInfo object with preDesc, number and unit. Mode 2 adds the
            // top-level text1 and text2 fields. Any other mode adds neither.
            if (mode == 1) {
                JSONObject textJson = new JSONObject();
                textJson.put("preDesc", iParam.getRewardTitle());
                textJson.put("number", iParam.getRewardCount());
                textJson.put("unit", iParam.getConfirmText());
                json.put("textInfo", textJson);
            } else if (mode == 2) {
                json.put("text1", iParam.getExtraButtonText());
                json.put("text2", iParam.getButtonText());
            }
            JSONObject accountTxt = new JSONObject();
            int user_gold = ServiceManager.getUserService().getUserLevel();
            // Locale.ENGLISH fixes the decimal separator to a dot. For example, a user level of
            // 25000 becomes "25000≈2.5元", since 25000 / 10000 gives 2.5.
            accountTxt.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", user_gold, user_gold / 10000f));
            json.put("accountInfo", accountTxt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final AdLoader loader = AdHelper.createUpdateChecker();
        loader.loadAd(iParam.getActivity(), mode, json.toString(), new AdLoader.LoadListener() {
            // Both outcomes cancel the loader before reporting. Closing the dialog counts as
            // onResponse(true, null), while a failure reports the debug-ignore flag.
            @Override
            public void onDialogClose() {
                loader.cancelLoad();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                loader.cancelLoad();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Loads a content view from the builder's URL and timeout into the container. Show and error
     * events are forwarded to the interstitial callback, and bindAdView is called afterwards.
     */
    @Override
    public void loadNativeAd(final RewardPopupBuilder iParam, final AdCallbacks.InterstitialCallback callback) {
        ViewGroup container = iParam.getContainer();
        if (iParam.isActivityInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoaderHelper.loadCpuAdView(iParam.getActivity(), container, iParam.getUrl(), iParam.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
        bindAdView(iParam.getContainer());
    }
}
