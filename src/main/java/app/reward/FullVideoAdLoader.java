/*
 * Loads and shows full-screen video ads through the mediation SDK and reports each step of an ad's
 * life. Callers enter through loadVideo or showVideo. These start the timeout and, once the SDK
 * config is loaded, hand this object and the caller's listener to the AdCacheTrigger. The trigger
 * then calls back into loadAd to fetch an ad and showAd to display it. loadAd reports success only
 * after the video is cached. showAd attaches a listener from createListener, which sends show,
 * click, skip, close and error events to event reporting, the risk tracker and the caller. The
 * inherited reportBuilder gets platform, code id and eCPM at show time.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import app.ads.callback.AdBindCallback;
import app.ads.AdInitManager;
import ad.risk.track.AdRiskTracker;
import ads.ContentLoader;
import ads.FullScreenVideoAd;
import app.ads3.AdNameUtil;
import app.ads3.AdPlacementLoader;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

/**
 * Serves as the AdCacheTrigger delegate for GMFullVideoAd objects: the trigger decides when loadAd
 * and showAd run, and this class owns the SDK calls and the reporting.
 */
public class FullVideoAdLoader extends AdReportBase implements FullScreenVideoAd, ContentLoader, AdCacheTrigger.AdDelegate<GMFullVideoAd, FullScreenVideoAd.VideoAdListener> {

    /**
     * Built from the slot's channel, type 5 and ad id; every entry point that enqueues work goes
     * through it, and the static getWrapper exposes it.
     */
    private AdCacheTrigger wrapper;
    public FullVideoAdLoader(app.sdk.ads.core.model.AdSlot adContext, AdInfo aInfo, String positionId, Activity activity) {
        super(adContext, aInfo, positionId, activity, true);
        // The report builder uses type 5, the same type passed to the trigger below, so reports
        // and the trigger agree.
        reportBuilder = AdEventReport.create(adContext, 5, getAdSlot());
        String channel = getAdSlot().getChannel();
        String posId = getAdSlot().getAdId();
        // A null ad id is replaced by an empty string, so the trigger never gets a null position
        // id.
        wrapper = new AdCacheTrigger<GMFullVideoAd, VideoAdListener>(channel, 5, posId == null ? "" : posId );
    }

    /**
     * A fresh SDK listener is built for each show and captures that ad and that caller listener,
     * so events are tied to the ad instance being shown.
     */
    private GMFullVideoAdListener createListener(final GMFullVideoAd ad, final VideoAdListener listener){
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // The eCPM info may be null. Platform, request id and eCPM then stay null and are
                // passed as null to the session lookup, the risk tracker and the caller.
                GMAdEcpmInfo cpmInfo = ad.getShowEcpm();
                String adPlatform = null;
                String requestId = null;
                String ecpm = null;
                if(cpmInfo != null){
                    adPlatform = AdNameUtil.mapAdPlatform(cpmInfo.getAdNetworkPlatformName(), cpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the builder only when the mapped
                    // platform name is not blank, so an unmapped network keeps whatever the
                    // builder already held.
                    if(!AdNameUtil.isBlank(adPlatform)) {
                        reportBuilder.platform(adPlatform).codeId(cpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }

                    requestId = cpmInfo.getRequestId();
                    ecpm = cpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The session id comes from the platform and request id, which links this exposure
                // to the click recorded for the same ad.
                String sessionId = resolveSessionId(adPlatform, requestId);

                AdRiskTracker.getInstance().recordExposure(sessionId, 1, ecpm, adPlatform);
                reportAdEventInternal("QFQFullScreenVideoAd", "onAdShow", "", sessionId);

                // The show is counted under type 5 before the caller is told; the caller gets the
                // eCPM string, possibly null, through onVideoLoaded.
                AdPlacementLoader.recordVideoCount(5);
                if(listener != null){
                    listener.onVideoLoaded(ecpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // SDK code and message are folded into the text, e.g. code 40001 with message "x"
                // gives "onFullVideoAdShowFail,40001,x".
                String message = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11500, message, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                // The click is reported before the eCPM info is read, so it is sent even when that
                // info is null.
                reportAdEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");

                String adPlatform = null;
                String requestId = null;
                GMAdEcpmInfo cpmInfo = ad.getShowEcpm();
                if(cpmInfo != null){
                    requestId = cpmInfo.getRequestId();
                    adPlatform = AdNameUtil.mapAdPlatform(cpmInfo.getAdNetworkPlatformName(), cpmInfo.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(adPlatform, requestId);
                AdRiskTracker.getInstance().recordClick(sessionId, 1, adPlatform);

                // Tells the init manager about the click with type 5; adPlatform is null when the
                // ad had no eCPM info.
                AdInitManager.getInstance().onAdClick(adPlatform, 5);
                if(listener != null){
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportAdEvent("QFQFullScreenVideoAd", "onAdClose", "" );
                // The ad-network id is read before the ad is destroyed, and the listener is
                // notified after the ad is destroyed.
                String adNetworkRitId = ad.getAdNetworkRitId();
                ad.destroy();
                if(listener != null) {
                    listener.onVideoCached(adNetworkRitId);
                }
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures: the error is reported,
                // monitoring stops and the caller is told.
                reportError(11500, "video error", listener);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller's listener is not called for it.
                reportAdEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                reportAdEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if(listener != null){
                    listener.onSkippedVideo();
                }
            }

            // The body is empty, so reward verification from the SDK triggers nothing here.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }
        };
    }

    /**
     * The trigger calls this with a cached ad. Monitoring from any earlier show is stopped before
     * the new ad is handled.
     */
    @Override
    public void showAd(GMFullVideoAd ad, VideoAdListener listener) {
        //显示之前, 先销毁之前的
        dismissAd();

        // An ad that is null, or that the SDK says is not ready, is reported as an error and never
        // shown.
        if(ad != null && ad.isReady()) {
            ad.setFullVideoAdListener(createListener(ad, listener));
            //显示广告
            ad.showFullAd(getActivity());
        }else{
            reportError(11500, "TTFullVideoAd is not isReady", listener);
        }
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<GMFullVideoAd> loadCallback) {
        // A new SDK ad object is made for each load, so ads from earlier loads are not reused
        // here.
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        final String userId = AdInitManager.getInstance().getImei();

        // Download type is 0 when the pop-confirm setting is 0 and 1 otherwise. Orientation is 1
        // for model orientation 0 and 2 for any other value, e.g. 1 gives 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)//用户id
                .setDownloadType(AdInitManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adModel.getOrientation() != 0 ? 2 : 1)//期望视频的播放方向
                .build();
        ad.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On failure, monitoring is stopped through the static helper before the trigger
                // gets the SDK's own error code.
                releaseAd(FullVideoAdLoader.this);

                if(loadCallback != null){
                    String message = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    loadCallback.onError(adError.code, message);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                //广告数据加载成功, 视频加载不一定成功哦
            }

            @Override
            public void onFullVideoCached() {
                // Success is signalled only here, not in onFullVideoAdLoad, so the trigger
                // receives an ad only after its video is cached.
                if(loadCallback != null){
                    loadCallback.onSuccess(getAdSlot().getAdId(), ad);
                }
            }
        });
    }

    @Override
    public void loadVideo(@NonNull final VideoAdListener listener, boolean forcePreload) {
        // The timeout starts before the config check, so it also covers any wait for the SDK
        // config.
        startTimeout();
        if(!GMMediationAdSdk.configLoadSuccess()){
            // Without a loaded config, the request is deferred. The callback unregisters itself so
            // it fires once, then enqueues; the pause step below does not run on this path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    wrapper.enqueueAd(FullVideoAdLoader.this, listener);
                }
            });
            return;
        }

        // With forcePreload false, the trigger is paused before this request is enqueued.
        if (!forcePreload) {
            wrapper.pause();
        }

        wrapper.enqueueAd(this, listener);
    }

    /**
     * Stops the inherited adListener's monitoring; nothing happens when adListener is null.
     */
    private void dismissAd(){
        if(adListener != null){
            adListener.stopMonitoring();
        }
    }

    /**
     * Static helper that the anonymous load callback uses to stop monitoring on the given loader.
     */
    public static void releaseAd(FullVideoAdLoader container) {
        container.dismissAd();
    }

    @Override
    public void showVideo(@NonNull VideoAdListener listener) {
        // Showing runs as a forced load through loadVideo, so the trigger is not paused.
        loadVideo(listener, true);
    }

    @Override
    public void reportError(int error, String message, VideoAdListener listener) {
        // Reports the message, stops monitoring, then passes code 11500 and the message to the
        // listener.
        reportAdEvent("QFQFullScreenVideoAd", "onError", message );
        dismissAd();
        if(listener != null) {
            listener.onError(11500, message);
        }
    }

    @Override
    public void setRewardCallback(@NonNull final AdBindCallback bindCallback) {
        // Registers the bind callback with the trigger, deferred until the SDK config is loaded
        // the same way as in loadVideo, but without a timeout.
        if(!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    wrapper.enqueueCallback(FullVideoAdLoader.this, bindCallback);
                }
            });
            return;
        }
        wrapper.enqueueCallback(this, bindCallback);
    }

    public static AdCacheTrigger getWrapper(FullVideoAdLoader container) {
        return container.wrapper;
    }

}
