/*
 * Static entry points that turn an ad code and a host Activity into an AdSlot and ask the factory
 * from AdSdk.getBelraRex() for a matching loader (native, splash-backed feed, full-screen video,
 * reward video, interstitial feed, banner, banner cache). Each loader's events are then forwarded
 * to the caller's callback. Most public methods are overloads or aliases that fill in defaults and
 * funnel into a few core loaders: loadNativeFeed, loadFeed, loadFullScreenVideo,
 * loadRewardedVideo, loadPopWindow, showVideoDialog and loadCpuAdView. The video and feed loaders
 * can retry once with new keys when their config is repeatable, clearing that flag before
 * retrying. Popup dialogs share three static maps that are emptied per activity class when that
 * activity is destroyed.
 */
package app.ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import app.sdk.ads.core.model.AdSlot;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.feed.TaskManager;

import ad.callback2.AbstractAdListener;
import ad.callback2.AbstractFeedAdListener;
import ad.callback2.AbstractRewardAdListener;
import ad.callback2.AdConfigBuilder;
import ad.callback2.AdEventCallback;
import ad.callback2.AdListenerProxy;
import ad.callback2.LoginStateListener;
import ad.callback2.BaseCallback;
import ad.callback2.MessageCallback;
import ad.callback2.NativeAdBinder;
import ad.callback2.RewardAdInfo;
import ad.callback2.RingtoneDownloader;
import ad.callback2.VideoAdCallback;
import ad.callback2.VideoShowCallback;

import app.ads2.AdHelper;

import ads.AdLoader;
import ads.AdSdk;
import ads.BannerAd;
import ads.BannerCache;
import ads.DialogAd;
import ads.FeedAd;
import ads.FullScreenVideoAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.RewardVideoAd;
import ads.SplashAd;

import adcache.AdCache;
import adcache.ScreenUtil;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderHelper {
    private static final String logTag = "autjlohst3";
    /**
     * Dialog handlers shared by all calls, stored under the activity's full class name followed by
     * the popup key. The ON_DESTROY observer in loadPopWindow dismisses and removes every entry
     * whose key starts with that class name.
     */
    private static Map<String, DialogAd> dialogLoaders = new HashMap<>();
    /**
     * At most one pending callback per popup key plus content hash. The first callback registered
     * wins, and it is removed once the dialog reports an error or a close, so each one runs at
     * most once.
     */
    private static Map<String, RingtoneDownloader> pendingCallbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer; the value is
     * always an empty string. It stops a second observer from being added for the same class.
     */
    private static Map<String, String> activeActivities = new HashMap<>();

    /**
     * Requests a 1080x1920 native ad into frameLayout and maps its events onto the splash
     * callback. When the factory returns no loader, onError is reported at once and nothing is
     * loaded.
     */
    public static void loadSplashAd(Activity act, ViewGroup frameLayout, String str, final QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        AdSlot createAdNative = new AdSlot.Builder().adCode(str).adViewAcceptedSize(1080, 1920).build();
        NativeAd2 nativeAd2 = AdSdk.getBelraRex().createNativeAd2(createAdNative, act);
        if (nativeAd2 == null) {
            if (qfqSplashGoCallback != null) {
                qfqSplashGoCallback.onError();
            }
            return;
        }
        nativeAd2.loadNative(frameLayout, new NativeAd2.NativeListener() {
            @Override
            public void onNativeLoaded() {
                // A successful load and a timeout both end in onClose, so the caller moves on
                // either way; only onNativeError reports a failure.
                qfqSplashGoCallback.onClose();
            }

            @Override
            public void onNativeError(int i, String str, String str2) {
                qfqSplashGoCallback.onError();
            }

            @Override
            public void onTimeout() {
                qfqSplashGoCallback.onClose();
            }

            @Override
            public void onAdClicked() {
                qfqSplashGoCallback.onClick();
            }

            // Render notifications are ignored and reach no callback.
            @Override
            public void onNativeRender(String msg1, String msg2) {
            }
        });
    }

    /**
     * adType 5 picks the full-screen video and any other value picks the rewarded video. For
     * example, adType 5 gives loadVideo(guide=true), which leads to loadFullScreenVideoByCode.
     */
    public static void loadReward(Activity activity, int adType, String notificationId, BaseCallback adCallback) {
        boolean isFullScreen;
        if (adType == 5){
            isFullScreen = true;
        }else {
            isFullScreen = false;
        }

        loadVideo(activity, isFullScreen, notificationId, adCallback);
    }


    public static void loadCpuAdSimple(Activity act, ViewGroup frameLayout, String str, final QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        // The fixed ad place 1022 is passed on together with the caller's content id.
        loadCpuAdView(act, frameLayout, str, 1022, qfqCpuAdCallback);
    }

    public static void loadFeedAdSimple(Activity act, int feedType, ViewGroup frameLayout, String notificationId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {

        // Width and height of 0 make loadNativeFeed derive both from the screen, and clearOnClick
        // is true, so a click empties the container.
        loadFeedAdWithSizes(act, feedType, frameLayout, 0, 0, notificationId, qfqFeedCallback);
    }

    public static void loadFeedAd(Activity act, int feedType, ViewGroup frameLayout, boolean clearOnClick, String notificationId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Both sizes are 0 and get derived in loadNativeFeed; only the clear-on-click choice comes
        // from the caller.
        loadNativeFeed(act, feedType, frameLayout, clearOnClick, 0, 0, notificationId, qfqFeedCallback);
    }

    public static void loadFeedAdWithHeight(Activity act, int feedType, ViewGroup frameLayout, boolean clearOnClick, int adViewHeight, String notificationId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // A non-positive adViewHeight also falls back to half the derived width.
        loadNativeFeed(act, feedType, frameLayout, clearOnClick, 0, adViewHeight, notificationId, qfqFeedCallback);
    }

    public static void loadFeedAdWithHeight(Activity act, int feedType, ViewGroup frameLayout, int adViewHeight, String notificationId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Same as the clearing overload above, but with a caller-given height.
        loadFeedAdWithSizes(act, feedType, frameLayout, 0, adViewHeight, notificationId, qfqFeedCallback);
    }

    public static void loadFeedAdWithSizes(Activity act, int feedType, ViewGroup frameLayout, int adViewWidth, int adViewHeight, String notificationId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Always clears the container on click; a width or height of 0 or less is derived in
        // loadNativeFeed.
        loadNativeFeed(act, feedType, frameLayout, true, adViewWidth, adViewHeight, notificationId, qfqFeedCallback);
    }

    /**
     * Loads a full-screen video whose ad code is the config's title and reports through
     * BaseCallback.onResponse: true with the cached id, or false with null. The config is mutated
     * on error, so a reused builder keeps the retry settings.
     */
    public static void loadFullScreenVideo(Activity activity, AdConfigBuilder config, final BaseCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getTitle();
        String msg = "loadFullScreenVideo:" + adCode;

        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode);
        // Orientation follows config.isVertical(), and the slot always asks for a 1080x1920
        // portrait-sized view.
        AdSlot adConfig = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(config.isVertical() ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenVideoAd adLoader = null;
        // The keyed factory is chosen only when both the reward text and the summary are
        // non-empty. Otherwise the plain factory is used.
        if (!TextUtils.isEmpty(config.getRewardText()) && !TextUtils.isEmpty(config.getSummary())) {
            adLoader = AdSdk.getBelraRex().createFullScreenVideoWithKeys(adConfig, activity);
        } else {
            adLoader = AdSdk.getBelraRex().createFullScreenVideo(adConfig, activity);
        }

        // A null loader from either factory is reported as a failure with no retry.
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The listener's super calls run first, so AbstractAdListener's own handling happens
        // before anything is forwarded to the caller.
        adLoader.showVideo(new AbstractAdListener() {

            @Override
            public void onVideoCached(String s) {
                super.onVideoCached(s);
                //缓存成功
                if (callback != null) {
                    // Success is reported on caching, not on display, and it carries the string
                    // the SDK passed in.
                    callback.onResponse(true, s);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                //加载错误
                if (config.isRepeatable()) {
                    config.setRepeatable(false);
                    config.setRewardText("backup");
                    config.setSummary("backup");
                    loadFullScreenVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                //直接跳过视频
                if (callback != null && callback instanceof VideoAdCallback) {
                    ((VideoAdCallback) callback).onVideoEvent();
                }
            }

            @Override
            public void onVideoLoaded(String s) {
                super.onVideoLoaded(s);
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback implementing both
                    // interfaces gets only onVideoShow and never the message.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof MessageCallback) {
                        ((MessageCallback) callback).onMessage(s);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });
    }

    public static void loadPop(Activity ctx, String adCode, RewardAdInfo configBuilder, RingtoneDownloader callback) {
        // configBuilder must be non-null. Its toString() becomes the dialog title, and the hash of
        // that title keys the pending callback.
        loadPopWindow(ctx, adCode, configBuilder.getAdMode(), configBuilder.toString(), callback);
    }

    public static void loadPop(Activity ctx, RewardAdInfo configBuilder) {
        // With a null key the handler is created fresh, not cached, and dismissed on close. The
        // null callback means nothing is registered for this popup.
        loadPop(ctx, null, configBuilder, null);
    }

    /**
     * Shows a native feed ad, delivered through a splash loader, inside container and sized in
     * pixels. A null or finishing activity returns without any callback.
     */
    public static void loadNativeFeed(final Activity activity, final int feedType, final ViewGroup container, final boolean clearOnClick, int adViewWidth, int adViewHeight, final String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Example: if the screen is 1080 px wide and dp2px returns 228 for 76 dp, the width is 852
        // and the default height below becomes 426.
        if (adViewWidth <= 0) {
            adViewWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F);
        }

        if (adViewHeight <= 0) {
            // Integer division, so an odd width rounds the height down; e.g. 853 gives 426.
            adViewHeight = adViewWidth / 2;
        }

        String notifyCode = adCode;
        // An empty ad code falls back to the activity's simple class name, so each screen gets its
        // own code.
        if (TextUtils.isEmpty(notifyCode)) {
            notifyCode = activity.getClass().getSimpleName();
        }

        AdSlot.Builder builder = new AdSlot.Builder().adCode(notifyCode);
        AdSlot adConfig = builder.adViewAcceptedSize(adViewWidth, adViewHeight)
                .userId(AdHelper.getMemberId())
                .build();
        final SplashAd adLoader = AdSdk.getBelraRex().createSplashAd(adConfig, activity);

        if (adLoader == null) {
            // Error code 404 marks a missing loader; the caller is told only when a callback was
            // given.
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // Loading starts only when showSplash runs the supplied action, which then calls
        // loadSplash with the listener below.
        adLoader.showSplash(() -> adLoader.loadSplash(new SplashAd.SplashListener() {
            @Override
            public void onError(int code, String s) {
                // These listener methods call callback without a null check, so a callback is
                // required once a loader exists.
                callback.onAdError(code, s);
            }

            @Override
            public <T> void onAdShow(T t) {
                // The container is made visible before binding, so an ad loaded into a hidden
                // container still appears.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }

                // The delivered ad object is cast to GMNativeAd, so the loader must hand over that
                // type.
                NativeAdBinder.bindNativeAd(activity, feedType, container, (GMNativeAd) t, callback);

                callback.onAdShow();
                // Every callback gets the plain onAdShow; callbacks of the native-feed subtype
                // also receive the ad object itself.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(t);
                }
            }

            @Override
            public void onAdClicked() {
                // With clearOnClick set, a click removes the ad views from the container.
                if (clearOnClick) {
                    container.removeAllViews();
                }

                // Only AbstractFeedAdListener callbacks hear about the click, through reportError.
                if (callback instanceof AbstractFeedAdListener) {
                    ((AbstractFeedAdListener) callback).reportError();
                }
            }

        }));
        // The container is marked right after the request is issued, before any load result
        // arrives.
        AdCache.markShown(container);
    }

    /**
     * Loads a popup window advertisement.
     *
     * @param activity The activity in which to load the ad.
     * @param key      A key associated with the popup window.
     * @param adType   The type of advertisement to be shown.
     * @param title    The title of the popup window.
     * @param callback A callback to be invoked after a dialog button is clicked or the popup window is closed.
     */
    public static void loadPopWindow(final Activity activity, final String key, int adType, String title, final RingtoneDownloader callback) {
        DialogAd dialogHandler = null;
        // The lookup uses the bare key, while handlers are stored below under class name plus key.
        // A handler is reused only when an entry exists under exactly this string; otherwise
        // AdHelper creates a new one.
        if (!TextUtils.isEmpty(key) && dialogLoaders.containsKey(key)) {
            dialogHandler = dialogLoaders.get(key);
        } else {
            dialogHandler = AdHelper.createBelraRex();
        }
        // Only a non-empty key caches the handler and ties it to the activity's lifecycle.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            // For example, activity class com.x.MainActivity with key "home" gives
            // "com.x.MainActivityhome".
            String key1 = className + key;
            // The first handler stored for a class-and-key pair is kept; later handlers for the
            // same pair are not stored.
            if (!dialogLoaders.containsKey(key1)) {
                dialogLoaders.put(key1, dialogHandler);
            }

            if (!activeActivities.containsKey(className)) {
                // Only a ComponentActivity exposes a lifecycle. Other activities are not marked in
                // activeActivities and get no automatic dismissal.
                if (activity instanceof ComponentActivity) {
                    activeActivities.put(className, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                //activity销毁
                                lifecycleOwner.getLifecycle().removeObserver(this);
                                activeActivities.remove(className);
                                // The explicit iterator allows removing entries during the loop
                                // without a ConcurrentModificationException.
                                for (Iterator<Map.Entry<String, DialogAd>> iterator = dialogLoaders.entrySet().iterator(); iterator.hasNext(); ) {
                                    Map.Entry<String, DialogAd> next = iterator.next();
                                    // Matching is by prefix, so entries of another class whose
                                    // full name begins with this class name are dismissed and
                                    // removed too.
                                    if (next.getKey().startsWith(className)) {
                                        DialogAd dialogAd = next.getValue();
                                        dialogAd.dismissDialog();
                                        iterator.remove();
                                    }
                                }
                                String msg = "loadPopWindow ON_DESTROY:" + dialogLoaders.size();
                            }
                        }
                    });
                }
            }
        }

        // callbacks are keyed by the popup key plus the hash of the dialog content
        String callbackKey = key + title.hashCode();
        // With a null key the string starts with "null", so unkeyed popups with the same title
        // share one slot. While a callback is pending, a new callback for the same slot is
        // dropped.
        if (callback != null && !pendingCallbacks.containsKey(callbackKey)) {
            pendingCallbacks.put(callbackKey, callback);
        }
        DialogAd finalDialogHandler = dialogHandler;
        dialogHandler.showDialog(activity, adType, title, new DialogAd.DialogListener() {
            @Override
            public void onDialogError(String code, String s) {
                // The dialog's code goes to AdHelper.dispatchCode before the caller's callback
                // runs.
                AdHelper.dispatchCode(code);

                if (pendingCallbacks.containsKey(callbackKey)) {
                    // A null or empty text reaches the callback as "", and the entry is removed so
                    // a later close cannot call it again.
                    pendingCallbacks.get(callbackKey).onText(TextUtils.isEmpty(s) ? "" : s);
                    pendingCallbacks.remove(callbackKey);
                }
                String msg = "============onDialogButtonClick:" + s + " key:" + callbackKey;
            }

            @Override
            public void onDialogClose() {
                if (pendingCallbacks.containsKey(callbackKey)) {
                    // A close with no button result still answers the pending callback, with an
                    // empty text.
                    pendingCallbacks.get(callbackKey).onText("");
                    pendingCallbacks.remove(callbackKey);
                }
                // Only unkeyed handlers are dismissed on close; keyed handlers stay cached until
                // the activity's ON_DESTROY.
                if (TextUtils.isEmpty(key) && finalDialogHandler != null) {
                    finalDialogHandler.dismissDialog();
                }

                String msg = "============onDialogClose: key:" + callbackKey;
            }
        });
    }


    /**
     * With guide set, the ad opens in its own activity through AdHelper and the callback is not
     * used. Otherwise a banner of the given interaction type is shown with no container.
     */
    public static void loadInteractionAd(Activity activity, int type, String notificationId, boolean guide, final BannerAd.BannerListener callback) {
        String msg = "loadInteractionAd:" + notificationId;
        if (guide) {
            AdHelper.openAdActivity(activity, type, notificationId);
        } else {
            AdSlot.Builder builder = new AdSlot.Builder();
            AdSlot adConfig = builder.adCode(notificationId)
                    .interactionType(type)
                    .build();

            BannerAd adLoader = AdSdk.getBelraRex().createBannerAd(adConfig, activity);
            // A missing banner loader reports 404 to the callback, if one is given.
            if (adLoader == null) {
                if (callback != null) {
                    callback.onError(404, "no adloader");
                }
                return;
            }
            adLoader.showBanner(null, callback);
        }
    }

    public static void loadInteractionAd(Activity activity, int type, String notificationId, boolean guide) {
        // Shows the interaction ad with a listener that ignores every event.
        loadInteractionAd(activity, type, notificationId, guide, new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String message) {
                String msg = "onError: code=" + code + " msg:" + message;
            }
        });
    }

    /**
     * Shows a cached full-screen banner in the config's container. The result goes to
     * LoginStateListener.onResult: true when the ad is dismissed, false for missing inputs, no
     * loader or a cache error.
     */
    public static void loadFullInteraction(Activity activity, AdConfigBuilder configBuilder, final LoginStateListener callback) {
        if (activity == null || configBuilder == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        String notificationId = configBuilder.getTitle();
        String msg = "loadFullInteraction:" + notificationId;

        // The title carries the ad code, and the requested size is fixed at 1080x1920.
        AdSlot.Builder builder = new AdSlot.Builder().adCode(notificationId)
                .adViewAcceptedSize(1080, 1920);
        AdSlot adConfig = builder.userId(AdHelper.getMemberId()).build();

        BannerCache bannerFullAd = AdSdk.getBelraRex().createBannerCache(adConfig, activity);

        if (null == bannerFullAd) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        bannerFullAd.showCachedBanner(configBuilder.getContainer(), new BannerCache.BannerCacheListener() {
            @Override
            public void onAdShow() {
                String msg = "loadFullInteraction onAdShow:" + notificationId;
                if (callback != null) {
                    // Display is reported separately through onAdShow, before the final onResult.
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    // Dismissal counts as success.
                    callback.onResult(true);
                }
                closeLoading();
            }

            @Override
            public void onCacheError(int code, String msg, String ext, String ext2) {
                String msg1 = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg);

                closeLoading();
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            private void closeLoading() {
            }

        });
    }


    public static void loadCpuAdView(final Activity act, ViewGroup layout, String cpuPid, int adPlace, final QfqAdLoader.QfqCpuAdCallback cpuCallback) {
        // A random UUID has 32 hex digits once hyphens are removed; its first 16 form a new custom
        // user id for each call.
        String customId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam mExtras = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customId)
                .build();

        // The content view is built with regular landing-page font size; its listener maps
        // impressions and load errors onto the caller's callback.
        CpuAdView mCpuAdView = new CpuAdView(act, cpuPid, adPlace, mExtras, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String impressionAdNums) {
                if (cpuCallback != null) {
                    // Each ad impression calls onAdShow, so the callback can fire more than once
                    // for one view.
                    cpuCallback.onAdShow();
                }
                String msg = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onLpContentStatus(Map<String, Object> statusMap) {
                // A null status map is ignored.
                if (statusMap == null) {
                    return;
                }

                //将视频状态信息转化为String
                StringBuilder statusStringBuilder = new StringBuilder();
                // Each field is added only when it has the expected type, String or Integer;
                // missing or differently typed values are skipped.
                Object type = statusMap.get("type");
                if (type instanceof String) {
                    statusStringBuilder.append("type = ").append(type);
                }

                Object contentId = statusMap.get("contentId");
                if (contentId instanceof String) {
                    statusStringBuilder.append(",contentId = ").append(contentId);
                }

                Object act = statusMap.get("act");
                if (act instanceof String) {
                    statusStringBuilder.append(",act =  ").append(act);
                }

                Object vduration = statusMap.get("vduration");
                if (vduration instanceof Integer) {
                    statusStringBuilder.append(",vduration =  ").append(vduration);
                }

                Object vprogress = statusMap.get("vprogress");
                if (vprogress instanceof Integer) {
                    statusStringBuilder.append(",vprogress = ").append(vprogress);
                }

                Object webcontentH = statusMap.get("webContentH");
                if (webcontentH instanceof Integer) {
                    statusStringBuilder.append(", webContentH = ").append(webcontentH);
                }

                Object readScrollY = statusMap.get("webScroolY");
                if (readScrollY instanceof Integer) {
                    statusStringBuilder.append(",webScroolY = ").append(readScrollY);
                }

                String msg = "onLpCustomEventCallBack: " + statusStringBuilder.toString();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String msg = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void loadDataError(String message) {
                if (cpuCallback != null) {
                    // Load errors carry code 0 and the SDK's message.
                    cpuCallback.onAdError(0, message);
                }
                String msg = "loadDataError: " + message;
            }

        });


        // Data is requested first; then the layout is emptied so the new view is its only child.
        mCpuAdView.requestData();
        layout.removeAllViews();
        layout.addView(mCpuAdView);
    }

    public static void showVideoDialogWithText(Activity activity, int adType, String notificationId, String text1, String text2, BaseCallback callback) {
        // Dialog type 2 passes the two texts; the info fields stay null or 0.
        showVideoDialog(activity, 2, adType, notificationId, null, 0, null, text1, text2, callback);
    }

    public static void showVideoDialogWithInfo(Activity activity, int adType, String notificationId, String preDesc, int num, String unit, BaseCallback callback) {
        // Dialog type 1 passes the description, number and unit; the two texts stay null.
        showVideoDialog(activity, 1, adType, notificationId, preDesc, num, unit, null, null, callback);
    }

    /**
     * Shows a dialog offering a video advertisement.
     *
     * @param activity       The activity in which to show the dialog.
     * @param dialogType     1 for a dialog with text info, 2 for a dialog with two texts.
     * @param adType         The type of the advertisement.
     * @param notificationId The ad code.
     */
    private static void showVideoDialog(Activity activity, int dialogType, int adType, String notificationId, String preDesc, int num, String unit, String text1, String text2, final BaseCallback callback) {
        // A null activity is reported as onResponse(false, null) before any JSON is built.
        String msg = "loadVideoWithDialog:" + notificationId;

        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The dialog is described by one JSON string: an adConfig object with time 3, adType and
        // adCode, then type-specific text fields, then accountInfo.
        JsonObject jsonObject = new JsonObject();
        JsonObject adJsonObject = new JsonObject();
        adJsonObject.addProperty("time", 3);
        adJsonObject.addProperty("adType", adType);
        adJsonObject.addProperty("adCode", notificationId);
        jsonObject.add("adConfig", adJsonObject);

        // Type 1 adds a textInfo object and type 2 adds top-level text1 and text2; any other type
        // adds neither.
        if (dialogType == 1) {
            JsonObject jsonTextInfo = new JsonObject();
            jsonTextInfo.addProperty("preDesc", preDesc);
            jsonTextInfo.addProperty("number", num);
            jsonTextInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", jsonTextInfo);
        }
        if (dialogType == 2) {
            jsonObject.addProperty("text1", text1);
            jsonObject.addProperty("text2", text2);
        }
        JsonObject jsonAccount = new JsonObject();
        int coin = TaskManager.getInstance().getCoin();
        // Locale.ENGLISH keeps a dot as decimal mark; for example 25000 coins become "25000≈2.5元",
        // since 25000 / 10000f is 2.5.
        jsonAccount.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
        jsonObject.add("accountInfo", jsonAccount);

        // The loader that shows the dialog comes from AdHelper.createUpdateChecker.
        final AdLoader loader = AdHelper.createUpdateChecker();
        loader.loadAd(activity, dialogType, jsonObject.toString(), new AdLoader.LoadListener() {
            @Override
            public void onDialogClose() {
                // The load is cancelled before the result is reported, both on close and on
                // failure.
                loader.cancelLoad();
                if (callback != null) {
                    // A close counts as success and carries no data.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String error) {
                String msg = "onDialogError:[msg=" + error + "]";
                loader.cancelLoad();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    public static void loadVideoAd(Activity activity, AdConfigBuilder config, BaseCallback callback) {
        // config must be non-null here, since getAdType is read before any null check. Type 5 goes
        // to the full-screen video and every other type to the rewarded video.
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideo(activity, config, callback);
        }
    }

    public static void loadVideo(Activity activity, boolean guide, String notificationId, BaseCallback callback) {
        // guide true selects the full-screen video and false the rewarded video.
        if (guide) {
            loadFullScreenVideoByCode(activity, notificationId, callback);
        } else {
            loadRewardedVideoByCode(activity, notificationId, callback);
        }
    }

    /**
     * Loads a full-screen video for the specified activity and ad code.
     *
     * @param activity The activity in which the video will be loaded.
     * @param title    The ad code of the video to be loaded.
     * @param callback A callback that will be called when the video is loaded or not.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String title, BaseCallback callback) {
        // Only the ad code is set on a fresh builder; every other option keeps AdConfigBuilder's
        // defaults.
        AdConfigBuilder builder = new AdConfigBuilder().setTitle(title);
        loadFullScreenVideo(activity, builder, callback);
    }

    public static void loadFeed(Activity activity, ViewGroup container, String adCode, AdEventCallback callback) {
        // Wraps the container and ad code into a builder for the main loadFeed.
        loadFeed(activity, new AdConfigBuilder().setContainer(container).setTitle(adCode), callback);
    }

    public static void loadFeed(Activity activity, AdConfigBuilder configBuilder, final AdEventCallback callback) {
        // A null builder yields a null container and a silent return; no callback is invoked on
        // this path.
        final ViewGroup container = configBuilder == null ? null : configBuilder.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = configBuilder.getTitle();
        String msg = "loadFeed:" + adCode;

        // An empty ad code falls back to the activity's simple class name, as in loadNativeFeed.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        // Width is screen width minus 76 dp and height is 0, so the height is left open.
        AdSlot adConfig = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F), 0)
                .userId(AdHelper.getMemberId())
                .build();

        final InterstitialAd adLoader;

        if (!TextUtils.isEmpty(configBuilder.getRewardText()) && !TextUtils.isEmpty(configBuilder.getSummary())) {
            adLoader = AdSdk.getBelraRex().createInterstitialWithKeys(adConfig, activity);
        } else {
            adLoader = AdSdk.getBelraRex().createInterstitial(adConfig, activity);
        }

        // The proxy forwards every event to callback through its super calls and adds retry and
        // clear-on-click behaviour.
        AdListenerProxy proxy = new AdListenerProxy(callback) {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // As in loadFullScreenVideo, the flag is cleared and both texts become "backup" so
                // the single retry uses the keyed factory. A non-repeatable error only goes
                // through super.onError.
                if (configBuilder.isRepeatable()) {
                    configBuilder.setRepeatable(false);
                    configBuilder.setRewardText("backup");
                    configBuilder.setSummary("backup");
                    AdLoaderHelper.loadFeed(activity, configBuilder, callback);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A closeable config removes the ad from the container when it is clicked.
                if (configBuilder.isCloseable()) {
                    container.removeAllViews();
                }
            }
        };


        if (adLoader == null) {
            // A missing loader goes through the proxy, so a repeatable config also retries with
            // the keyed factory here.
            proxy.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        adLoader.showInterstitial(container, proxy, configBuilder.isEnabled());
        // The container is marked after showing has started, as in loadNativeFeed.
        AdCache.markShown(container);

        // Each call adds its own observer, which destroys this loader when the activity is
        // destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }


    /**
     * Loads a reward video whose ad code is the config's title, with the same null-input and
     * null-loader handling as loadFullScreenVideo.
     */
    public static void loadRewardedVideo(Activity activity, AdConfigBuilder config, final BaseCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getTitle();
        String msg = "loadRewardedVideo:" + adCode;

        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode);
        AdSlot adConfig = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(config.getVideoOrientation())
                .build();

        RewardVideoAd adLoader = null;

        if (!TextUtils.isEmpty(config.getRewardText()) && !TextUtils.isEmpty(config.getSummary())) {
            // The keyed factory receives the summary and reward text themselves, in that order.
            adLoader = AdSdk.getBelraRex().createRewardAdWithKeys(adConfig, config.getSummary(), config.getRewardText(), activity);
        } else {
            adLoader = AdSdk.getBelraRex().createRewardAd(adConfig, activity);
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }


        adLoader.showRewardVideo(new AbstractRewardAdListener() {
            @Override
            public void onRewardError(int clickResult, String clickType, String contentType, String exts) {
                super.onRewardError(clickResult, clickType, contentType, exts);
                // The retry takes its new summary and reward text from the error's contentType and
                // exts, and happens only when both are non-empty. Clearing the flag limits it to
                // one retry; otherwise false is reported.
                if (config.isRepeatable() && !TextUtils.isEmpty(contentType) && !TextUtils.isEmpty(exts)) {
                    config.setSummary(contentType);
                    config.setRewardText(exts);
                    config.setRepeatable(false);
                    loadRewardedVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onRewardFail(int code, String msg) {
                // A reward failure is reported at once and never retried.
                super.onRewardFail(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null && callback instanceof VideoAdCallback) {
                    ((VideoAdCallback) callback).onVideoEvent();
                }
            }

            @Override
            public void onRewardShow(String s) {
                super.onRewardShow(s);
                // Success is reported when the reward video is shown, carrying the SDK's string.
                if (callback != null) {
                    callback.onResponse(true, s);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onRewardClick(String s) {
                // A reward click is forwarded the way loadFullScreenVideo forwards a load, with
                // VideoShowCallback taking precedence over MessageCallback.
                super.onRewardClick(s);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof MessageCallback) {
                        ((MessageCallback) callback).onMessage(s);
                    }
                }
            }
        }, config.isEnabled());


    }

    /**
     * Shows a feed ad as a banner across the full screen width with height 0, and destroys it when
     * a ComponentActivity host is destroyed.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup frameLayout, FeedAd.FeedListener feedListener) {

        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot feedAdConfig = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId())
                .build();

        FeedAd feedHandler = AdSdk.getBelraRex().createFeedAd(feedAdConfig, activity);

        if (feedHandler == null) {
            // A missing feed loader reports 404 to the listener, if one is given.
            if (feedListener != null) {
                feedListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }


        feedHandler.showFeed(frameLayout, feedListener);

        // Without braces the if governs only the addObserver statement, so other activities get no
        // automatic destroy.
        if (activity instanceof ComponentActivity)
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedHandler.destroy();
                    }
                }
            });
    }

    public static void preloadAd(Activity activity, String adCode, boolean preload) {
        // Preloads a reward video for the code; the preload outcome is not reported.
        AdSdk.getBelraRex().preloadAd(activity, adCode, new ads.VideoCallback() {
            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoClose() {
            }

            @Override
            public void onVideoError() {
            }
        });
    }


    /**
     * Loads a rewarded video for the specified activity and ad code.
     *
     * @param activity The activity in which the video will be loaded.
     * @param title    The ad code of the video to be loaded.
     * @param callback A callback that will be called when the video is loaded or not.
     */
    public static void loadRewardedVideoByCode(Activity activity, String title, BaseCallback callback) {
        // Builds a builder with only the ad code set and hands it to loadRewardedVideo.
        AdConfigBuilder builder = new AdConfigBuilder().setTitle(title);
        loadRewardedVideo(activity, builder, callback);
    }

    /*
     * The names other screens call these loaders by.
     */
    public static void loadFeedAdByCode(Activity activity, ViewGroup container, String adCode, AdEventCallback callback) {
        // Same as loadFeed with a container and ad code.
        loadFeed(activity, container, adCode, callback);
    }

    public static void loadPopWindowWithAd(Activity ctx, String adCode, RewardAdInfo configBuilder, RingtoneDownloader callback) {
        // Same as loadPop with an explicit key and callback.
        loadPop(ctx, adCode, configBuilder, callback);
    }

    public static void loadVideoByType(Activity activity, AdConfigBuilder config, BaseCallback callback) {
        // Chooses the video kind from config.getAdType().
        loadVideoAd(activity, config, callback);
    }

    public static void loadVideoAd(Activity activity, int adType, String notificationId, BaseCallback callback) {
        // Chooses the video kind from the adType argument through loadReward; 5 still means
        // full-screen.
        loadReward(activity, adType, notificationId, callback);
    }

    public static void loadInteraction(Activity activity, int type, String notificationId, boolean guide, final BannerAd.BannerListener callback) {
        // Same as loadInteractionAd with a caller listener.
        loadInteractionAd(activity, type, notificationId, guide, callback);
    }

    public static void loadInteraction(Activity activity, int type, String notificationId, boolean guide) {
        // Same as loadInteractionAd with a listener that ignores every event.
        loadInteractionAd(activity, type, notificationId, guide);
    }

    public static void loadCpuAd(Activity act, ViewGroup frameLayout, String str, final QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        // Passes the fixed ad place through loadCpuAdSimple.
        loadCpuAdSimple(act, frameLayout, str, qfqCpuAdCallback);
    }

    public static void loadPreDescVideoDialog(Activity activity, int adType, String notificationId, String preDesc, int num, String unit, BaseCallback callback) {
        // Shows the type 1 dialog with description, number and unit.
        showVideoDialogWithInfo(activity, adType, notificationId, preDesc, num, unit, callback);
    }

    public static void loadTextVideoDialog(Activity activity, int adType, String notificationId, String text1, String text2, BaseCallback callback) {
        // Shows the type 2 dialog with two texts.
        showVideoDialogWithText(activity, adType, notificationId, text1, text2, callback);
    }

    public static void loadAdBridge(Activity activity, String adCode, boolean preload) {
        // Hands the code straight to preloadAd.
        preloadAd(activity, adCode, preload);
    }
}
