/*
 * Loads and shows a mediated splash ad through the com.bytedance.msdk SDK, reporting each stage
 * and relaying the outcome to a NativeAd2.NativeListener. showNative checks that the container is
 * visible, sizes an ad slot and adds a Pangle fallback slot unless waterfall is forced. It then
 * loads the ad, and on success showSplashAd attaches the display listener and shows the ad in the
 * container that showNative stored. Every failure path goes through reportError, which logs an
 * onError event and calls onNativeError. The container field ties the two phases together, and
 * adShown limits the render callback to one call per adapter.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.AdInitManager;
import app.ads3.AdPlacementLoader;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

/**
 * Carries per-request state, so one instance serves one splash request.
 */
public class MsdkSplashAdapter extends AdReportBase implements ads.NativeAd2 {
    /**
     * Passed to setTimeOut in milliseconds, so a load may wait up to 10 seconds before
     * onAdLoadTimeout fires.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Written in showNative and read by showSplashAd, so showSplashAd relies on showNative having
     * run first.
     */
    private ViewGroup container;
    // the show callback is forwarded only once
    private boolean adShown;

    public MsdkSplashAdapter(app.sdk.ads.core.model.AdSlot adRequest, AdInfo adModel, String adConfigCtxIdString, Activity activity) {
        super(adRequest, adModel, adConfigCtxIdString, activity,false);
        // This builder is filled in later by onAdShow with platform, code id and ecpm once the
        // serving network is known.
        reportBuilder= AdEventReport.create(adRequest,1,getAdSlot());
    }

    @Override
    public void showNative(ViewGroup splashContainer, @NonNull ads.NativeAd2.NativeListener callback, boolean hotStart) {
        // The request event is logged before the visibility check, so rejected calls still count
        // as requests.
        reportAdEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = splashContainer;

        // A hidden container ends the call here, before any SDK object is created.
        if (splashContainer.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", callback);
            return;
        }

        GMSplashAd splashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        // Zero means unset and falls back to the screen size: an ad width of 0 on a
        // 1080-pixel-wide screen gives 1080, while a nonzero width is used as is.
        int screenWidth = adModel.getAdWidth() == 0 ? app.ads3.DisplayUtils.getScreenWidth(getActivity()) : adModel.getAdWidth();
        int screenHeight = adModel.getAdHeight() == 0 ? app.ads3.DisplayUtils.getScreenHeight(getActivity()) : adModel.getAdHeight();

        // Any config value other than 0 becomes 1; for example, 2 maps to 1.
        int downloadType = AdInitManager.getInstance().getAdConfig().getAdPopConfirm()==0?0:1;
        // The loaderId extra is taken from this splashAd's hash code.
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(screenWidth, screenHeight)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(splashAd.hashCode()))
                .build();

        // Stays null when waterfall is forced, so the load then runs without a fallback slot.
        PangleNetworkRequestInfo fallback = null;
        if (!isForceWaterfall()) {
            String csjCodeId = AdPlacementLoader.getPlatformId("csj");
            String csjposId = null;
            // The bottom code is used only if the config object exists and its code is non-blank,
            // and otherwise csjposId stays null.
            if (AdInitManager.getInstance().getAdConfig().getCsj_unEnable()!=null) {
                if (!app.ads3.AdNameUtil.isBlank(AdInitManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode()))
                    csjposId = AdInitManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Both ids are required, and if either is blank nothing is loaded.
            if (app.ads3.AdNameUtil.isBlank(csjCodeId) || app.ads3.AdNameUtil.isBlank(csjposId)) {
                reportError(11100, "兜底广告位为空", callback);
                return;
            }

            fallback = new PangleNetworkRequestInfo(csjCodeId, csjposId);
        }
        splashAd.loadAd(gmAdSlotSplash, fallback, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                // Unlike the failure callback, the timeout report is not posted to the UI thread.
                reportError(11100, "timeout", callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // The failure is posted to the UI thread before the listener is called.
                app.ads3.ThreadUtils2.runOnUiThread(() -> {
                    String msg = String.format("onSplashAdLoadFail,%d,%s", error.code, error.message);
                    reportError(11100, msg, callback);
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // A successful load moves straight to display, with no separate preload step.
                showSplashAd(splashAd, callback);
            }
        });

    }

    @Override
    public void loadNative(ViewGroup container, @NonNull ads.NativeAd2.NativeListener callback) {
        // This delegates to showNative, so loading also displays the ad.
        showNative(container, callback, true);

    }

    /**
     * Only the config value 1 forces waterfall, and any other value allows the fallback slot.
     */
    private boolean isForceWaterfall() {
        return AdInitManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    public void reportError(int code, String msg, ads.NativeAd2.NativeListener callback) {
        reportAdEvent("QFQSplashAd", "onError", msg);
        // With a null callback the error is only logged.
        if (callback != null) {
            callback.onNativeError(11100, msg,getTag());
        }

    }

    public void showSplashAd(GMSplashAd splashAd, ads.NativeAd2.NativeListener splashCallback) {

        // The listener is attached before showAd below, so the show callbacks have a receiver.
        splashAd.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShow() {

                String tagid = null;
                String csjcodeid = null;
                String ecpm = null;
                String platform = null;
                // When ecpm info is null, the platform, code id and ecpm stay null and the report
                // builder is left unchanged.
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    tagid = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    csjcodeid = ecpmInfo.getAdNetworkRitId();
                    platform = app.ads3.AdNameUtil.mapAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only for a non-blank mapped platform, but
                    // ecpm is written whenever the info exists.
                    if (!app.ads3.AdNameUtil.isBlank(platform)) {
                        reportBuilder.platform(platform).codeId(csjcodeid).extValue("csj_un");
                    }
                    reportBuilder.ecpm(ecpm);

                }
                // A single session id is shared by the exposure record and the show event.
                String sessionId = MsdkSplashAdapter.this.resolveSessionId(platform, tagid);
                //统计上报
                ad.risk.track.AdRiskTracker.getInstance().recordExposure(sessionId, 3, ecpm, platform);
                MsdkSplashAdapter.this.reportAdEventInternal("QFQSplashAd", "onAdShow", "", sessionId);
                if (splashCallback != null&&!adShown) {
                    splashCallback.onNativeRender(csjcodeid, ecpm);
                    adShown=true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Show failures reach the caller as ordinary errors through reportError.
                String msg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11100, msg, splashCallback);
            }

            @Override
            public void onAdClicked() {
                String tagid = null;
                String platform = null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    tagid = ecpmInfo.getRequestId();
                    platform = app.ads3.AdNameUtil.mapAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                // Clicks get their session id the same way as onAdShow, so click and exposure
                // records share it.
                String sessionId = MsdkSplashAdapter.this.resolveSessionId(platform, tagid);
                ad.risk.track.AdRiskTracker.getInstance().recordClick(sessionId, 3, platform);
                reportAdEvent("QFQSplashAd", "onAdClicked", "");
                AdInitManager.getInstance().onAdClick(platform,1);

                if (splashCallback != null) {
                    splashCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {

                // Dismissal and skip both end as onTimeout for the caller and differ only in the
                // event name reported.
                reportAdEvent("QFQSplashAd", "onAdTimeOver", "");
                if (splashCallback != null) {
                    splashCallback.onTimeout();
                }
            }

            @Override
            public void onAdSkip() {

                reportAdEvent("QFQSplashAd", "onAdSkip", "");
                if (splashCallback != null) {
                    splashCallback.onTimeout();
                }
            }
        });
        trackFlag(1524923452, true);

        // Both window and view visibility are checked again at show time, because the container
        // may have been hidden while the ad was loading.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);

        } else {

            reportError(11100, "sdk检测容器不可见", splashCallback);
        }
    }

    public static float trackFloat(float v, double v1) {
        return 0.44222343F;
    }

    public static void trackFlag(int v, boolean v1) {
    }

    public static String trackText(double v, double v1, float v2, long v3) {
        return "fkfviha";
    }
}
