/*
 * Loads native ads through the mediation SDK and hands them to a splash listener, using the same
 * AdCacheTrigger flow as the video loader. loadSplash and setRewardCallback wait for the SDK
 * config if needed, then enqueue this object on the trigger. The trigger calls loadAd to request
 * one ad and showAd to bind it. Binding attaches an SDK listener that reports exposures and
 * clicks, then passes the ad to the caller through onAdShow, leaving display to the caller.
 * showSplash does nothing but wait for the SDK config and then signal dismissal.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads.callback.AdBindCallback;
import app.ads.AdInitManager;
import ad.risk.track.AdRiskTracker;
import ads.ContentLoader;
import ads.SplashAd;
import app.ads3.AdNameUtil;
import app.ads3.DisplayUtils;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

import java.util.List;

/**
 * Delegate for GMNativeAd objects, using type 0 both for its report builder and for its trigger.
 */
public class NativeAdLoader extends AdReportBase implements SplashAd, ContentLoader, AdCacheTrigger.AdDelegate<GMNativeAd, SplashAd.SplashListener> {
    private AdCacheTrigger wrapper;

    public NativeAdLoader(app.sdk.ads.core.model.AdSlot adContext, AdInfo aInfo, Activity activity) {
        super(adContext, aInfo, activity, false);
        reportBuilder = AdEventReport.create(adContext, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String posId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the trigger's position id is never null.
        wrapper = new AdCacheTrigger<GMNativeAd, SplashListener>(channel, 0, posId == null ? "" : posId );
    }

    /**
     * The SDK listener is attached before the caller receives the ad, so exposure and click events
     * from the caller's display are already captured.
     */
    private void bindListener(final GMNativeAd ad, final SplashListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo cpmInfo = ad.getShowEcpm();
                String adPlatform = null;
                String requestId = null;
                String ecpm = null;
                // Without eCPM info, platform, request id and eCPM stay null and are still passed
                // to the session lookup and the risk tracker.
                if(cpmInfo != null){
                    adPlatform = AdNameUtil.mapAdPlatform(cpmInfo.getAdNetworkPlatformName(), cpmInfo.getCustomAdNetworkPlatformName());
                    if(!AdNameUtil.isBlank(adPlatform)){
                        reportBuilder.platform(adPlatform).codeId(cpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }

                    requestId = cpmInfo.getRequestId();
                    ecpm = cpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String sessionId = resolveSessionId(adPlatform, requestId);
                // The exposure is recorded under the derived session id, and the show event is
                // reported with the same id.
                AdRiskTracker.getInstance().recordExposure(sessionId, 5, ecpm, adPlatform);
                reportAdEventInternal("QFQFeedAd", "onAdShow", "", sessionId);
            }

            @Override
            public void onAdClick() {
                reportAdEvent("QFQFeedAd", "onAdClicked", "");
                // Unlike the show handler, a click with no eCPM info is not passed to the init
                // manager, but the caller is still notified.
                GMAdEcpmInfo cpmInfo = ad.getShowEcpm();
                if(cpmInfo != null){
                    String adPlatform = AdNameUtil.mapAdPlatform(cpmInfo.getAdNetworkPlatformName(), cpmInfo.getCustomAdNetworkPlatformName());
                    AdInitManager.getInstance().onAdClick(adPlatform, 0);
                }

                if(listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // The caller gets the ad as soon as the listener is attached; the SDK's own show event
        // arrives separately through onAdShow above.
        if(listener != null){
            listener.onAdShow(ad);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, SplashListener listener) {
        bindListener(ad, listener);
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<GMNativeAd> loadCallback) {
        // A unified native ad object is created for the slot id on each load.
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());

        // Width and height come from the model in pixels and are converted to dp. Only one ad is
        // requested, which matches list.get(0) below.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), adModel.getAdWidth()), DisplayUtils.pxToDp(getActivity(), adModel.getAdHeight()))
                .setDownloadType(AdInitManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        nativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Load failures reach the trigger as code 11000; the SDK code is kept only in the
                // text, e.g. "onAdLoadedFail,20001,no fill".
                String error = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (loadCallback != null){
                    loadCallback.onError(11000, error);
                }
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // A null or empty list counts as a failure with code 11000. Otherwise only the
                // first ad is passed on, keyed by the slot id.
                if(list == null || list.size() <= 0){
                    if (loadCallback != null){
                        loadCallback.onError(11000, "没广告返回");
                    }
                    return;
                }

                if(loadCallback != null){
                    loadCallback.onSuccess(getAdSlot().getAdId(), list.get(0));
                }
            }
        });
    }

    @Override
    public void loadSplash(final SplashListener listener) {
        // Enqueuing waits until the SDK config is loaded; unlike the video loader, no timeout is
        // started and the trigger is never paused.
        if(!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    wrapper.enqueueAd(NativeAdLoader.this, listener);
                }
            });
            return;
        }
        wrapper.enqueueAd(this, listener);
    }

    @Override
    public void reportError(int error, String message, SplashListener listener) {
        // Reports the error and passes the given code straight to the listener; no monitoring is
        // stopped here.
        reportAdEvent("QFQFeedAd", "onError", message);
        if(listener != null){
            listener.onError(error, message);
        }
    }

    @Override
    public void setRewardCallback(@NonNull final AdBindCallback bindCallback) {
        // Registers the bind callback with the trigger, deferred through a one-shot config
        // callback when the SDK config is not yet loaded.
        if(!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    wrapper.enqueueCallback(NativeAdLoader.this, bindCallback);
                }
            });
            return;
        }
        wrapper.enqueueCallback(this, bindCallback);
    }

    @Override
    public void showSplash(final SplashShowListener showListener) {
        // A null listener returns at once. Otherwise onSplashDismiss fires immediately when the
        // config is loaded, or once from the config callback, which unregisters itself first.
        if(showListener == null){
            return;
        }
        if(GMMediationAdSdk.configLoadSuccess()) {
            showListener.onSplashDismiss();
        }else{
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    showListener.onSplashDismiss();
                }
            });
        }
    }

    /**
     * Static accessor for the loader's trigger.
     */
    public static AdCacheTrigger getWrapper(NativeAdLoader container) {
        return container.wrapper;
    }
}
