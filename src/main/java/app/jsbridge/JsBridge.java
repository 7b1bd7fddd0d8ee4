/*
 * Exposes native operations to page JavaScript through @JavascriptInterface methods: ad
 * configuration getters, dialog and page launching, reward and full-screen video ads, loading and
 * toast UI, pull-to-refresh control, and analytics tracking. Each call resolves the Activity
 * afresh through a weakly held host callback, and ad outcomes go back through that host's
 * onAdFinished or onAdFailed. reinstallApk instead reports back by loading a
 * javascript:QFQ.<callback>(...) URL into a WebView. A video request flows showVideoAdWithType,
 * then showVideoAd, then loadRewardVideo or loadFullScreenVideo, and a failed reward load falls
 * through once to loadBackupRewardVideo. stopPullToRefresh reaches a fragment only if
 * setFragmentRef was called first.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.sdk.core.module.popup.WebPageActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopWindowActivity;
import app.sdk.core.feature.popup.dialog.InteractionAdActivity;
import app.sdk.ads.core.model.AdSlot;
import com.adsdk.lib.core.model.bean.TaskDialogInfo;
import app.sdk.ads.core.model.AdEventReport;
import com.ad.sdk.core.ui.web.WebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdHelper;
import app.ads2.AnalyticsHelper;
import app.ads.AdInitManager;

import app.listener.AdListener;

import app.ads3.ToastUtils2;
import app.ads3.AppUtils2;
import app.ads3.AesEncryptor;
import app.ads3.PageLauncher;

import ads.BannerAd;
import ads.FullScreenVideoAd;
import ads.RewardVideoAd;
import ads.AdSdk;

import app.web.WebFragmentCallback;

import app.ui.LoadingHelper;
import app.ui.ToastPopup;
import app.ui.ToastPopupImpl;

import app.immersive.InsetsHelper;

/**
 * JavaScript Bridge
 * Used for JS calls to Java objects
 */
public class JsBridge {

    /**
     * Weak so the bridge does not keep the host alive. It is assigned a non-null WeakReference in
     * the constructor and never reassigned, so the hostRef != null checks below always pass; they
     * do not test whether the host itself is still reachable.
     */
    private WeakReference<WebFragmentCallback> hostRef;
    /**
     * Stays null until setFragmentRef is called, and only stopPullToRefresh reads it.
     */
    private WeakReference<WebViewFragment> fragmentRef;

    public JsBridge(WebFragmentCallback host) {
        traceMark();
        hostRef = new WeakReference<WebFragmentCallback>(host);
    }

    /**
     * Returns the host itself when the host is a WebViewFragment, otherwise null. It ignores
     * fragmentRef entirely, so a host that is an Activity yields null here even after
     * setFragmentRef.
     */
    private WebViewFragment resolveFragment() {
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        return null;
    }

    /**
     * Used only by stopPullToRefresh; pullToRefreshNative and reinstallApk go through
     * resolveFragment instead.
     */
    public void setFragmentRef(WebViewFragment fragment) {
        this.fragmentRef = new WeakReference<WebViewFragment>(fragment);
    }

    /**
     * 0. Pass AD configuration
     */
    @JavascriptInterface
    public int getAdTurn() {
        // Delegates to AdHelper; the page receives whatever integer AdHelper holds at call time.
        return AdHelper.getAdTurn();
    }

    /**
     * 1. Free flow AD Configuration
     */
    @JavascriptInterface
    public String getConfig() {
        // Returns the cached ad-info string from AdHelper unchanged, for the page to parse itself.
        return AdHelper.getCachedAdInfo();
    }

    @JavascriptInterface
    public int getTurn() {
        return AdHelper.getTurn();
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromAction, String dialogInfo) {
        // Any exception is swallowed, including malformed dialogInfo JSON or a missing Activity,
        // so on failure the page gets no signal and no popup appears.
        try {
            JSONObject jsonObject = new JSONObject(dialogInfo);
            traceMark();
            TaskDialogInfo dialogModel = new TaskDialogInfo();
            dialogModel.jsonToObject(jsonObject);
            // fromUrl is set after jsonToObject, so fromAction overrides whatever the JSON filled
            // into that field.
            dialogModel.fromUrl = fromAction;
            Intent intent = new Intent();
            traceMark();
            // The whole model travels as a single Intent extra under "ext_popwindow_model".
            intent.putExtra("ext_popwindow_model", dialogModel);
            intent.setClass(getActivity(), PopWindowActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {
        }
        traceMark();
    }

    /**
     * 2. Pop-up open interactive ads, either in their own activity or directly on the UI thread
     *
     * @param code Ad requests Id
     * @param type Type of interactive advertisement
     */
    @JavascriptInterface
    public void openInteractionDialog(final String code, final int type, String dialogInfo) {
        traceMark();
        String actionId = "";
        String taskId = "";
        // Defaults to true, so a blank or unparsable dialogInfo opens the activity. Once the JSON
        // parses, though, a missing key makes optBoolean return false. For example, "" takes the
        // activity path, while "{}" takes the inline banner path.
        boolean launchActivity = true;
        if (!AppUtils2.isBlank(dialogInfo)) {
            try {
                traceMark();
                JSONObject jsonObject = new JSONObject(dialogInfo);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                launchActivity = jsonObject.optBoolean("launchActivity");
                traceMark();
            } catch (JSONException e) {
                // Only the JSONObject constructor can throw here, because the opt* getters do not.
                // On bad JSON all three values therefore keep their defaults.
                e.printStackTrace();
            }
        }

        // The activity path hands over type, code, actionId and taskId as extras, leaving the ad
        // loading to InteractionAdActivity.
        if (launchActivity) {
            traceMark();
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", code);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            traceMark();
            intent.setClass(getActivity(), InteractionAdActivity.class);
            getActivity().startActivity(intent);
        } else {
            traceMark();
            // The banner is built on the UI thread because JavascriptInterface methods are invoked
            // on a WebView background thread, not the main thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSlot.Builder builder = new AdSlot.Builder().adCode(code);
                    int adType = type;
                    noop();
                    AdSlot request = builder.interactionType(adType).build();
                    BannerAd bannerAd = AdSdk.getBelraRex().createBanner(request, getActivity());
                    fixedString(-1913396220, -991701236, true);
                    // A null banner ends the request silently; the page gets no callback on this
                    // path.
                    if (bannerAd == null) {
                        return;
                    }
                    fixedFlag();
                    // The container argument is null and every listener method is empty, so the
                    // page learns nothing about show, click, dismiss or error from this banner.
                    bannerAd.showBanner(null, new BannerAd.BannerListener() {
                        public static float fixedFloat() {
                            return 0.7590883F;
                        }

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
                        public void onError(int i, String s) {

                        }
                    });
                }

                public static boolean fixedFlag() {
                    return false;
                }

                public static String fixedLabel(double value, long stamp, double extra, long extraStamp) {
                    return "inbavdk";
                }

                public static void noop() {
                }

                public static String fixedString(int first, int second, boolean flag) {
                    return "celufshqoo";
                }
            });
        }

        traceMark();
    }

    /**
     * Re-reads the host on every call, so methods that call getActivity() several times
     * dereference the weak reference each time.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            traceMark();
            return hostRef.get().getHostActivity();
        }
        return null;
    }

    private void showVideoAd(final int type, final String code, final String params) {
        // With no Activity, the video request is dropped and the page gets no callback.
        if (getActivity() != null) {
            traceMark();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int adType = type;
                    // Type 4 loads a reward video and type 5 a full-screen video. Any other type
                    // does nothing and sends nothing back to the host.
                    if (adType == 4) {
                        fixedLong(0.508792312253727, 0.22966743F);
                        loadRewardVideo(code, params);
                    } else if (adType == 5) {
                        loadFullScreenVideo(code, params);
                    }
                    fixedLong(0.9739874499295396, 0.558909F);
                }

                public static long fixedLong(double value, float factor) {
                    return -6159076149562173831L;
                }
            });
        }
        traceMark();
    }

    private void loadFullScreenVideo(String code, String params) {
        traceMark();
        String actionId = "";
        String taskId = "";
        // actionId and taskId stay "" when params is blank or not valid JSON, and the slot is
        // still built with those empty values.
        if (!AppUtils2.isBlank(params)) {
            try {
                traceMark();
                JSONObject object = new JSONObject(params);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                traceMark();
                e.printStackTrace();
            }
        }
        traceMark();
        // Both video paths request a fixed 1080x1920 slot tagged with the user id from
        // AdInitManager.
        AdSlot.Builder builder = new AdSlot.Builder().adCode(code).adViewAcceptedSize(1080, 1920)
                .userId(AdInitManager.getInstance().getUserId()).actionId(actionId);
        traceMark();
        AdSlot request = builder.taskId(taskId).build();
        FullScreenVideoAd videoAd = AdSdk.getBelraRex().createFullScreenVideo(request, getActivity());
        // Unlike loadRewardVideo, a null full-screen ad returns without calling onAdFailed, so the
        // page receives no result.
        if (videoAd == null) {
            return;
        }
        videoAd.showVideo(new FullScreenVideoAd.VideoAdListener() {
            // Filled by onVideoLoaded and passed as the second argument of onAdFinished. It is
            // null if onVideoCached fires before any onVideoLoaded.
            public String adData;

            {
                fixedInt(0.4710325888011848);
                adData = null;
            }

            @Override
            public void onError(int errorCode, String message) {
                if (hostRef != null) {
                    fixedLong();
                    hostRef.get().onAdFailed();
                }
            }

            @Override
            public void onVideoCached(String result) {
                if (hostRef != null) {
                    fixedLong();
                    // The host is told the ad finished when onVideoCached fires, with the cached
                    // result as the first argument.
                    hostRef.get().onAdFinished(result, adData);
                }
            }

            @Override
            public void onVideoLoaded(String data) {
                adData = data;
            }

            public static long fixedLong() {
                return 2807201753166300589L;
            }

            public static int fixedInt(double value) {
                return 1140086084;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onSkippedVideo() {}
        });
    }

    /**
     * Second and last attempt after the primary reward ad fails. It reuses the original slot with
     * the backup code and params from that failure, and its own errors go straight to onAdFailed
     * with no further retry.
     */
    private void loadBackupRewardVideo(AdSlot request, String backupCode, String backupParams) {
        RewardVideoAd rewardAd = AdSdk.getBelraRex().createBackupRewardVideo(request, backupCode, backupParams, getActivity());
        traceMark();
        // A null backup ad is treated as failure and reported through onAdFailed.
        if (rewardAd == null) {
            WeakReference<WebFragmentCallback> reference = hostRef;
            if (reference != null) {
                reference.get().onAdFailed();
            }
            traceMark();
            return;
        }
        rewardAd.loadRewardVideo(new RewardVideoAd.RewardListener() {
            public String adData = null;

            @Override
            public void onRewardError(int errorCode, String message, String nextCode, String nextParams) {
                if (hostRef != null) {
                    hostRef.get().onAdFailed();
                }
                fixedTrue(0.67807895F);
            }

            @Override
            public void onRewardShow(String result) {
                if (hostRef != null) {
                    fixedTrue(0.28487456F);
                    // Completion reaches the host on onRewardShow, carrying the data captured by
                    // an earlier onRewardClick, or null if no click arrived first.
                    hostRef.get().onAdFinished(result, adData);
                }
            }

            @Override
            public void onRewardClick(String data) {
                adData = data;
                fixedTrue(0.5898996F);
            }

            public static boolean fixedTrue(float value) {
                return true;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardFail(int errorCode, String message) {}
        });
        traceMark();
    }

    private void loadRewardVideo(String code, String params) {
        traceMark();
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isBlank(params)) {
            try {
                JSONObject object = new JSONObject(params);
                traceMark();
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceMark();
        AdSlot.Builder builder = new AdSlot.Builder().adCode(code).adViewAcceptedSize(1080, 1920)
                .userId(AdInitManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        traceMark();
        // Final because the listener captures this slot to pass on to loadBackupRewardVideo.
        final AdSlot request = builder.build();
        RewardVideoAd rewardAd = AdSdk.getBelraRex().createRewardVideo(request, getActivity());
        // Creation failure on the primary ad reports onAdFailed immediately and skips the backup
        // attempt.
        if (rewardAd == null) {
            traceMark();
            WeakReference<WebFragmentCallback> reference = hostRef;
            if (reference != null) {
                reference.get().onAdFailed();
            }
            traceMark();
            return;
        }
        rewardAd.loadRewardVideo(new RewardVideoAd.RewardListener() {
            public String adData;

            {
                fixedFalse("cwrp");
                adData = null;
            }

            @Override
            public void onRewardError(int errorCode, String message, String nextCode, String nextParams) {
                // retry with the backup ad code returned by the failed load
                loadBackupRewardVideo(request, nextCode, nextParams);
                fixedTrue("qbycuett");
            }

            @Override
            public void onRewardShow(String result) {
                if (hostRef != null) {
                    // Completion is reported when onRewardShow fires; onRewardVerify is left
                    // empty, so a verified reward is not what triggers completion.
                    hostRef.get().onAdFinished(result, adData);
                }
            }

            @Override
            public void onRewardClick(String data) {
                // Kept on the listener instance and forwarded by the later onRewardShow call.
                adData = data;
                fixedFalse("jnu");
            }

            public static String fixedString(String value) {
                return "dckmlyucjn";
            }

            public static float fixedFloat(double value, int first, int second, float factor) {
                return 0.73936564F;
            }

            public static boolean fixedFalse(String value) {
                return false;
            }

            public static boolean fixedTrue(String value) {
                return true;
            }

            public static long fixedLong() {
                return -2495001854598633578L;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardFail(int errorCode, String message) {}
        });
        traceMark();
    }

    @JavascriptInterface
    public void closeDialog(String s) {
        PageLauncher.closeDialog(s);
        traceMark();
    }

    @JavascriptInterface
    public String formatParams(String s) {
        // Returns the AesEncryptor output for s under its default key, so the page sends encrypted
        // parameters without holding the key.
        return AesEncryptor.encryptWithDefaultKey(s);
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Gives the page the Sensors Data distinct id, so page events and native events can share
        // one identity.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // When the window has a notch, the notch height is returned instead of the status bar
        // height. Both branches need a non-null host Activity.
        if (InsetsHelper.getInstance().hasNotch(getActivity().getWindow())) {
            traceMark();
            return InsetsHelper.getInstance().getNotchHeight(getActivity().getWindow());
        }
        return InsetsHelper.getInstance().getStatusBarHeight(getActivity().getWindow());
    }

    @JavascriptInterface
    public void hideLoading() {
        LoadingHelper.getInstance().hideLoading(getActivity());
        traceMark();
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return PageLauncher.isAdPopConfirm();
    }

    @JavascriptInterface
    public void onQfqReady() {
        // Forwards the page's ready signal to the host as onPageReady.
        if (hostRef != null) {
            traceMark();
            hostRef.get().onPageReady();
        }
    }

    @JavascriptInterface
    public void openDialogWithType(int i, String s, String s1) {
        // Argument order differs from the JS signature: the Activity is inserted third and s1 is
        // passed last.
        PageLauncher.openDialogWithType(i, s, getActivity(), s1);
        traceMark();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int i, String s) {
        // This overload passes null where the three-argument overload passes s1.
        PageLauncher.openWebModuleWithType(i, s, null, getActivity());
        traceMark();
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean z) {
        // A true flag does nothing at all; only false triggers reloads.
        if (z) {
            traceMark();
            return;
        }
        if (getActivity() != null) {
            traceMark();
            // Both reload paths can run on one call, one for a WebPageActivity host and one for a
            // fragment host. Each is posted to its WebView because the bridge is called off the UI
            // thread.
            if (getActivity() instanceof WebPageActivity) {
                final WebPageActivity page = (WebPageActivity) getActivity();
                traceMark();
                if (page.getWebView() != null) {
                    page.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            page.getWebView().reload();
                        }

                        public static float fixedFloat(String value) {
                            return 0.745219F;
                        }

                        public static String fixedString(float factor, boolean flag, double value, int count) {
                            return "trprmui";
                        }

                        public static double fixedDouble(int value) {
                            return 0.4104757439255383;
                        }

                        public static long fixedStamp(double value, int count, long stamp, float factor) {
                            return 8812344019140328111L;
                        }

                        public static long fixedLong(float factor) {
                            return -5346599290614266390L;
                        }
                    });
                }
            }
        }
        traceMark();
        if (resolveFragment() != null && resolveFragment().getCurrentWebView() != null) {
            resolveFragment().getCurrentWebView().post(new Runnable() {
                @Override
                public void run() {
                    // resolveFragment() is evaluated again when the runnable runs, not captured
                    // when it is posted.
                    resolveFragment().getCurrentWebView().reload();
                }

                public static double fixedDouble() {
                    return 0.683333920618781;
                }

                public static double fixedRatio(double value, int count, String label) {
                    return 0.5432558718838809;
                }

                public static boolean fixedFlag() {
                    return true;
                }

                public static double fixedScale(long stamp, int count, float factor) {
                    return 0.8678245876065204;
                }

                public static int fixedInt(long stamp, float factor, String label, String extra) {
                    return 453848560;
                }
            });
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int i, String s) {
        WeakReference<WebFragmentCallback> reference = hostRef;
        if (reference != null) {
            // Hands the whole request to the host's showVideoDialog, which decides what is shown.
            reference.get().showVideoDialog(i, s);
        }
        traceMark();
    }

    @JavascriptInterface
    public void reinstallApk(String apkInfo, final String callback, String params) {
        // Logged before the install starts with result -1, which reportAction turns into an empty
        // returnValue.
        reportAction(params, "reinstallApk", apkInfo, -1);
        // Captured once, so onResult writes to the same kind of WebView that was chosen when the
        // call began. A WebPageActivity host uses its Activity; otherwise the fragment's Activity
        // is used.
        final boolean fromWebPage = getActivity() instanceof WebPageActivity;
        traceMark();
        // The result is returned by loading a JavaScript URL. For example, callback "done" with
        // result 1 loads javascript:QFQ.done('1').
        AppUtils2.reinstallApk(fromWebPage ? getActivity() : resolveFragment().getActivity(), apkInfo, new AdListener() {
            @Override
            public void onResult(int result) {
                if (fromWebPage) {
                    fixedLong();
                    ((WebPageActivity) getActivity()).getWebView().loadUrl("javascript:QFQ." + callback + "('" + result + "')");
                } else {
                    resolveFragment().getCurrentWebView().loadUrl("javascript:QFQ." + callback + "('" + result + "')");
                }
                fixedDouble(7634227728748262923L, 0.1971361F, 0.6686713932789973);
            }

            public static long fixedLong() {
                return -5386720829080358382L;
            }

            public static double fixedDouble(long stamp, float factor, double value) {
                return 0.597916386538188;
            }

            public static String fixedString(float factor, int count) {
                return "iopuy";
            }
        });
    }

    @JavascriptInterface
    public void setupWebPageConfig(String s) {
        if (hostRef != null) {
            traceMark();
            // Passes the page's configuration string through to the host unchanged.
            hostRef.get().setupWebPageConfig(s);
        }
    }

    @JavascriptInterface
    public void showLoading(String s, String s1) {
        // Shows the loading indicator over the host Activity with s as its text argument.
        LoadingHelper.getInstance().showLoading(getActivity(), s);
    }

    @JavascriptInterface
    public void showToastWithType(int i, String s) {
        // Type 1 shows a short toast of s, where "" + s turns null into the text "null". Types 2
        // and 3 attach a ToastPopupImpl to the content view and show it with that type. Every
        // other value shows nothing.
        if (i != 1) {
            if (i == 2 || i == 3) {
                traceMark();
                ViewGroup group = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                // Without a content view there is nowhere to attach the popup, so the call returns
                // early.
                if (group == null) {
                    return;
                }
                ToastPopup popup = new ToastPopupImpl();
                popup.attachTo(group);
                traceMark();
                popup.show(i);
            }
        } else {
            traceMark();
            ToastUtils2.showShortToast(getActivity(), "" + s);
        }
        traceMark();
    }

    /**
     * 3. Open video Ads
     */
    @JavascriptInterface
    public void showVideoAdWithType(int i, String s, String s1) {
        // With ads turned off, the page immediately gets onAdFinished(null, null), so it can
        // proceed as though the video completed.
        if (!AppUtils2.isAdTurnOn()) {
            traceMark();
            WeakReference<WebFragmentCallback> reference = hostRef;
            if (reference != null) {
                reference.get().onAdFinished(null, null);
            }
        } else {
            traceMark();
            // Argument order changes here: i is the ad type, s the ad code and s1 the params JSON,
            // matching showVideoAd(type, code, params).
            showVideoAd(i, s, s1);
        }
        traceMark();
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean fromWebPage = getActivity() instanceof WebPageActivity;
        traceMark();
        // Refresh indicators are cleared on the UI thread for a WebPageActivity host and,
        // separately, for the fragment in fragmentRef, so both can be reset in one call.
        if (fromWebPage) {
            final WebPageActivity page = (WebPageActivity) getActivity();
            page.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (page.getSwipeRefreshLayout() != null) {
                        page.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        if (fragmentRef != null && fragmentRef.get() != null) {
            traceMark();
            // fragmentRef is typed to WebViewFragment, so this check passes whenever the referent
            // is non-null.
            if (fragmentRef.get() instanceof WebViewFragment) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment fragment = fragmentRef.get();
                        fixedDouble("ppm", 367463082, 1232290791, 0.6353833784438755);
                        if (fragmentRef.get().getSwipeLayout() != null) {
                            fragmentRef.get().getSwipeLayout().setRefreshing(false);
                        }
                    }

                    public static boolean fixedFlag() {
                        return false;
                    }

                    public static boolean fixedCheck(String value, String extra, boolean flag) {
                        return true;
                    }

                    public static double fixedDouble(String label, int first, int second, double value) {
                        return 0.37120580188297114;
                    }
                });
            }
        }
        traceMark();
    }

    @JavascriptInterface
    public void track(String s, String s1) {
        try {
            // Events are tracked only when an ad config exists and its turn is positive. Otherwise
            // the call returns silently.
            if (AdInitManager.getInstance().getAdConfig() != null) {
                traceMark();
                if (AdInitManager.getInstance().getAdConfig().getTurn() > 0) {
                    // s1 must be JSON object text; malformed text raises JSONException, and the
                    // event is dropped without any error reaching the page.
                    AnalyticsHelper.track(s, new JSONObject(s1));
                }
            }
        } catch (JSONException e) {
            return;
        }
        traceMark();
    }

    @JavascriptInterface
    public void trackStrict(String s, JSONObject object) {
        try {
            // The true flag selects AnalyticsHelper's strict internal path. Any exception is
            // swallowed and the event is skipped.
            AnalyticsHelper.trackInternal(s, object, true);
        } catch (Exception e) {
            return;
        }
        traceMark();
    }

    public void reportAction(String params, String methodName, String paramValue, int result) {
        try {
            // params must be a JSON object text carrying actionId, taskId and code. If it fails to
            // parse, nothing is reported.
            JSONObject object = new JSONObject(params);
            AdEventReport report = AdEventReport.create();
            traceMark();
            // optString returns "" for a missing key, so each null test yields the same value as a
            // plain optString call.
            AdEventReport configured = report.actionId(object.optString("actionId") == null ? ""
                    : object.optString("actionId"))
                    .taskId(object.optString("taskId") == null ? "" : object.optString("taskId"))
                    .code(object.optString("code") == null ? "" : object.optString("code")).className("QFQ2019")
                    .methodName(methodName);
            traceMark();
            // result maps to returnValue as follows: negative values give "", 0 gives "0", and any
            // positive value gives "1". For example, -1 gives "", 0 gives "0" and 5 gives "1".
            configured.paramValue(paramValue).returnValue(result >= 0 ? result > 0 ? "1" : "0" : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceMark();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int i, String s, String s1) {
        // Unlike the two-argument overload, this passes the page's third argument through instead
        // of null.
        PageLauncher.openWebModuleWithType(i, s, s1, getActivity());
        traceMark();
    }

    /**
     * Always returns the same constant string, and every call site in this class discards it, so
     * these calls never change control flow.
     */
    public static String traceMark() {
        return "mcyjnk";
    }
}
