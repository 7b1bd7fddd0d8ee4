/*
 * Loads one native express feed ad through the GMMediationAdSdk mediation layer and places its
 * rendered view into a ViewGroup supplied by the caller. showInterstitial, loadInterstitial and
 * setRewardCallback hand this object to its AdCacheTrigger. loadAd and showAd are the
 * AdCacheTrigger.AdDelegate methods passed along with it. loadAd reports the first loaded ad, or
 * error code 11000, through the manager's LoadCallback, and showAd attaches listeners and then
 * renders. The listeners fill the shared reportBuilder with platform and eCPM data, record
 * exposures and clicks with AdRiskTracker, and forward events to the InterstitialListener. If the
 * mediation config has not loaded yet, enqueueing waits for a one-shot config callback.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads.AdInitManager;

import app.ads.callback.AdBindCallback;

import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdEventReport;

import ad.risk.track.AdRiskTracker;

import java.util.List;

/**
 * onRenderSuccess and the dislike callback both read adContainer, which only showInterstitial
 * assigns, so the container must be stored before an ad is rendered or disliked.
 */
public class GroMoreFeedAd extends AdReportBase implements ads.InterstitialAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<GMNativeAd, ads.InterstitialAd.InterstitialListener> {
    private ViewGroup adContainer;
    /**
     * Created once per instance in the constructor and keyed by channel, type 0 and ad id; every
     * enqueue path goes through it.
     */
    private AdCacheTrigger loadManager;

    public GroMoreFeedAd(app.sdk.ads.core.model.AdSlot adModel, AdInfo adInfo, Activity activity) {
        super(adModel, adInfo, activity, false);
        reportBuilder = AdEventReport.create(adModel, 0, getAdSlot());
        computeId(0.018915296f, "jrdui", 5202551473704029764L, -8367925289757357592L);
        String channel = getAdSlot().getChannel();
        int type = 0;
        String adId = getAdSlot().getAdId();
        // A null ad id is replaced by an empty string, so the manager is never built with a null
        // id.
        String str = adId == null ? "" : adId;
        isAvailable(204345870, 1118867711);
        this.loadManager = new AdCacheTrigger<>(channel, type, str);
    }

    /**
     * Lets the anonymous config callbacks reach the outer instance's manager once the config has
     * loaded.
     */
    public static AdCacheTrigger getLoadManager(GroMoreFeedAd groMoreFeedAd) {
        return groMoreFeedAd.loadManager;
    }

    /**
     * showAd calls this before render, so the render, show and click listeners are in place before
     * rendering starts.
     */
    private void bindAdListeners(GMNativeAd gMNativeAd, ads.InterstitialAd.InterstitialListener feedAdListener) {
        gMNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                computeRatio(0.92125237f, 83533585, "wuwxwdqo", 0.023127854f);
                // getShowEcpm may return null. In that case the platform, request id and eCPM stay
                // null and are passed on as nulls to resolveSessionId and recordExposure.
                GMAdEcpmInfo showEcpm = gMNativeAd.getShowEcpm();
                String str = null;
                String str2 = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    str = app.ads3.AdNameUtil.mapAdPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value on reportBuilder change only when the mapped
                    // platform name is not blank. The eCPM below is set whenever eCPM info exists,
                    // even when the name is blank.
                    if (!app.ads3.AdNameUtil.isBlank(str)) {
                        computeCode(-124722335, 0.46256857976193133d, 0.4543600608879377d);
                        GroMoreFeedAd.this.reportBuilder.platform(str).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    str2 = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    computeCode(1682293406, 0.5252757944004447d, 0.5586784799083873d);
                    GroMoreFeedAd.this.reportBuilder.ecpm(preEcpm);
                }
                // onAdClick derives the session id the same way, from the mapped platform and
                // request id, so exposure and click records for one showing are keyed alike.
                String resolveSessionId = GroMoreFeedAd.this.resolveSessionId(str, str2);
                AdRiskTracker.getInstance().recordExposure(resolveSessionId, 5, preEcpm, str);
                computeCode(-591158644, 0.009638579917747858d, 0.7419395841573394d);
                // Unlike the click path, which uses reportAdEvent, the show event is reported
                // together with the resolved session id.
                GroMoreFeedAd.this.reportAdEventInternal("QFQFeedAd", "onAdShow", "", resolveSessionId);
                if (feedAdListener != null) {
                    feedAdListener.onAdShow();
                }
                trackEvent(9011178750092597208L, -960554834, -1210758315);
            }

            @Override
            public void onRenderFail(View view, String str, int i) {
                // Builds the message from the render error. For example, code 40 with message "x"
                // gives "onRenderFail,40,x". The listener receives it through reportError with
                // code 11000.
                String format = String.format("onRenderFail,%d,%s", new Object[]{Integer.valueOf(i), str});
                trackEvent(-4894344072506033989L, 1396389506, -708211778);
                GroMoreFeedAd.this.reportError(11000, format, feedAdListener);
            }

            @Override
            public void onRenderSuccess(float f, float f2) {
                // Clears the container before adding the express view, so repeated render
                // successes leave a single ad view in it.
                if (gMNativeAd != null && gMNativeAd.getExpressView() != null) {
                    computeRatio(0.040733635f, -45525930, "lyxgj", 0.46992093f);
                    GroMoreFeedAd.getAdContainer(GroMoreFeedAd.this).removeAllViews();
                    GroMoreFeedAd.getAdContainer(GroMoreFeedAd.this).addView(gMNativeAd.getExpressView());
                }
            }

            @Override
            public void onAdClick() {
                trackEvent(7335374008623822625L, 1765778137, 1669215979);
                // Resolves platform and request id the way onAdShow does, but reportBuilder is
                // left unchanged on a click.
                GMAdEcpmInfo showEcpm = gMNativeAd.getShowEcpm();
                String str = null;
                String str2 = null;
                if (showEcpm != null) {
                    str2 = showEcpm.getRequestId();
                    str = app.ads3.AdNameUtil.mapAdPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                computeRatio(0.8460257f, 1760246201, "sdfdetdi", 0.9469487f);
                String resolveSessionId = GroMoreFeedAd.this.resolveSessionId(str, str2);
                AdRiskTracker.getInstance().recordClick(resolveSessionId, 5, str);
                GroMoreFeedAd.this.reportAdEvent("QFQFeedAd", "onAdClicked", "");
                // The mapped platform (possibly null) is also passed to AdInitManager, together
                // with 0.
                AdInitManager.getInstance().onAdClick(str, 0);
                trackEvent(6329694422175509805L, 69588931, -309429727);
                if (feedAdListener != null) {
                    feedAdListener.onAdClicked();
                }
            }

            public static void trackEvent(long j, int i, int i2) {
            }

            public static double computeRatio(float f, int i, String str, float f2) {
                return 0.886468671674447d;
            }

            public static float computeValue(double d, float f, String str, float f2) {
                return 0.32847893f;
            }

            public static int computeCode(int i, double d, double d2) {
                return -199387934;
            }
        });
        computeScore(3510637863539455230L, 0.23162729f, 541465424, 0.7095426297217559d);
        // The dislike callback is registered only when the ad supports dislike and an Activity is
        // available; otherwise no dislike handling is attached.
        if (gMNativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                gMNativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onCancel() {
                    }

                    public static float getOffset() {
                        return 0.95162636f;
                    }

                    public static double computeAmount(double d, String str, String str2) {
                        return 0.7982179433646035d;
                    }

                    public static double computeWeight(boolean z) {
                        return 0.44369872136565813d;
                    }

                    public static long getSessionId(String str, String str2, float f, boolean z) {
                        return 3954158657127119210L;
                    }

                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int i, @Nullable String str) {
                        // Choosing a dislike reason empties the container, which removes the ad
                        // view. Cancel, refuse and show do nothing.
                        if (GroMoreFeedAd.getAdContainer(GroMoreFeedAd.this) != null) {
                            computeAmount(0.057624883575448704d, "kugwriy", "jubfi");
                            GroMoreFeedAd.getAdContainer(GroMoreFeedAd.this).removeAllViews();
                        }
                    }
                });
            }
        }
        computeId(0.7803599f, "hfuqwoar", -2126982067118125715L, 8132076671691811234L);
    }

    public static ViewGroup getAdContainer(GroMoreFeedAd groMoreFeedAd) {
        return groMoreFeedAd.adContainer;
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<GMNativeAd> loadCallback) {
        // Each call builds a new GMUnifiedNativeAd for the slot's ad id, so nothing is reused
        // between loads.
        GMUnifiedNativeAd gMUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        isAvailable(1759685923, 1087246597);
        // Requests style 1 and exactly one ad, with a width converted from adModel's pixel width
        // by pxToDp and a height of 0. Download type is 1 when the config's adPopConfirm is
        // nonzero and 0 otherwise, and bid notification is on.
        GMAdSlotNative build = new GMAdSlotNative.Builder().setAdStyleType(1).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setImageAdSize(app.ads3.DisplayUtils.pxToDp(getActivity(), this.adModel.getAdWidth()), 0).setDownloadType(AdInitManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0).setAdCount(1).setBidNotify(true).build();
        computeTimestamp(-4939222666404426905L, 0.5577007468468707d, "clobhagq", 1524641332);
        computeId(0.0018970966f, "fxcimenq", 4575029914544363284L, -8008636295776080962L);
        isAvailable(1302976749, 1010583944);
        gMUnifiedNativeAd.loadAd(build, new GMNativeAdLoadCallback() {
            public static boolean checkFlag(long j, float f, String str, long j2) {
                return true;
            }

            public static float adjustScale(float f, float f2) {
                return 0.26514375f;
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // A null or empty list becomes error 11000 with a fixed no-ad message. Otherwise
                // only the first ad is handed on, keyed by the slot's ad id.
                if (list != null && list.size() > 0) {
                    checkFlag(1182536657596716513L, 0.3842309f, "xopa", 1950461340496736720L);
                    if (loadCallback != null) {
                        loadCallback.onSuccess(GroMoreFeedAd.this.getAdSlot().getAdId(), list.get(0));
                    }
                } else {
                    computeHash(0.9159518400785285d);
                    if (loadCallback != null) {
                        loadCallback.onError(11000, "没广告返回");
                    }
                }
                computeHash(0.355505946830749d);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Formats the SDK error, for example code 20001 with message "m" becomes
                // "onAdLoadedFail,20001,m". It is reported under the same 11000 code as an empty
                // result, and is dropped when loadCallback is null.
                String format = String.format("onAdLoadedFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message});
                if (loadCallback != null) {
                    verifyLoad("poryem", false);
                    loadCallback.onError(11000, format);
                }
            }

            public static int computeHash(double d) {
                return 87576754;
            }

            public static float verifyLoad(String str, boolean z) {
                return 0.9749511f;
            }
        });
    }

    @Override
    public void showAd(GMNativeAd gMNativeAd, ads.InterstitialAd.InterstitialListener feedAdListener) {
        // Listeners are bound first, so the render outcome reaches onRenderSuccess or
        // onRenderFail.
        bindAdListeners(gMNativeAd, feedAdListener);
        computeScore(-782290489365854759L, 0.37129772f, 303183183, 0.6883947790594342d);
        gMNativeAd.render();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void reportError(int i, String str, ads.InterstitialAd.InterstitialListener feedAdListener) {
        // The error event is always reported, while the listener is only notified when one is
        // given.
        reportAdEvent("QFQFeedAd", "onError", str);
        if (feedAdListener != null) {
            isAvailable(-1414644982, -118267573);
            feedAdListener.onError(i, str);
        }
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener, boolean z) {
        // The container is stored before the config check, so the deferred path also finds it when
        // the ad renders.
        this.adContainer = viewGroup;
        isAvailable(-867258501, 409797814);
        // If the config has not loaded, a callback is registered that unregisters itself on first
        // use and then enqueues. This path never pauses the manager, whatever z is.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isReady(0.05455315f);
                    GroMoreFeedAd.getLoadManager(GroMoreFeedAd.this).enqueueAd(GroMoreFeedAd.this, feedAdListener);
                }

                public static boolean isReady(float f) {
                    return true;
                }
            });
            computeScore(5827737256174233093L, 0.073352635f, -869032368, 0.7578175416135037d);
            return;
        }
        // Passing false pauses the manager before enqueueing. loadInterstitial always passes true,
        // so it never pauses.
        if (!z) {
            isAvailable(-1333580473, 1757483664);
            this.loadManager.pause();
        }
        this.loadManager.enqueueAd(this, feedAdListener);
        computeScore(363073135109946591L, 0.7278716f, 1196444167, 0.9172599939208006d);
    }

    @Override
    public void loadInterstitial(ViewGroup viewGroup, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener) {
        showInterstitial(viewGroup, feedAdListener, true);
        computeToken(0.4397971f);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback bidInfo) {
        // Follows the same deferral as showInterstitial, but enqueues the AdBindCallback instead
        // of a listener, once the config is ready or at once if it already is.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeId(0.18729013f, "mthsy", -7410290597443211484L, -8122874986808538576L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    onConfigReady();
                    GroMoreFeedAd.getLoadManager(GroMoreFeedAd.this).enqueueCallback(GroMoreFeedAd.this, bidInfo);
                }

                public static void onConfigReady() {
                }
            });
            computeId(0.75570935f, "gcbekuxlb", -8021589073706203050L, -8906027475620149766L);
            return;
        }
        this.loadManager.enqueueCallback(this, bidInfo);
        isAvailable(1988861250, 741259447);
    }

    public static long computeToken(float f) {
        return 6506489445441781988L;
    }

    public static double computeScore(long j, float f, int i, double d) {
        return 0.012657052088486664d;
    }

    public static long computeId(float f, String str, long j, long j2) {
        return 4663456471792884338L;
    }

    public static long computeTimestamp(long j, double d, String str, int i) {
        return -2609585078822977291L;
    }

    public static boolean isAvailable(int i, int i2) {
        return true;
    }
}
