/*
 * Wraps the mediation SDK's rewarded video ad behind the app's ads.RewardVideoAd interface.
 * showRewardVideo, loadRewardVideo and setRewardCallback hand this object to an AdCacheTrigger,
 * and they wait for the SDK configuration first when it has not loaded yet. loadAd and showAd
 * implement the AdCacheTrigger.AdDelegate contract: one builds and sends the load request, the
 * other attaches a fresh GMRewardedAdListener and shows the ad. That listener sends each SDK event
 * to event reports, risk tracking, the caller's RewardListener and the optional tips overlay.
 * reportError is the shared failure path: it reports, calls releaseAd and notifies the listener.
 */
package mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ads.ContentLoader;

import app.ads.AdInitManager;
import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import app.ads3.FloatingViewManager;

import ad.risk.track.AdRiskTracker;
import app.reward.AdCacheTrigger;
import app.reward.AdReportBase;

import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;
import app.sdk.ads.core.model.AppConfig;

import app.ads.callback.AdBindCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends AdReportBase implements ads.RewardVideoAd, ContentLoader,
        AdCacheTrigger.AdDelegate<GMRewardAd, ads.RewardVideoAd.RewardListener> {

    /**
     * Queue shared by the show, load and callback entry points, built in the constructor from the
     * slot's channel and ad id.
     */
    private AdCacheTrigger rewardLoader;
    /**
     * Tips overlay, non-null only after a showAd in which the template's showRewardVideoTips was
     * "1"; every use is null-checked.
     */
    private FloatingViewManager rewardTipsDialog;

    /**
     * @param adSlotInfo 当前广告位
     */
    public RewardVideoAd(AdSlot adSlotInfo, AdInfo adModel, String type, Activity activity) {
        super(adSlotInfo, adModel, type, activity, true);

        // Created once per instance; onRewardedAdShow later adds platform, code id and ecpm to it.
        reportBuilder = AdEventReport.create(adSlotInfo, 4, getAdSlot());

        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the trigger never receives null.
        rewardLoader = new AdCacheTrigger<>(channel, 4, adId == null ? "" : adId);
    }

    @Override
    public void showAd(final GMRewardAd ttRewardAd, final ads.RewardVideoAd.RewardListener rewardListener) {
        // Stops monitoring on any existing adListener before a new show begins.
        releaseAd();
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            // Only the exact string "1" enables the overlay; a null config or template leaves
            // rewardTipsDialog as it was.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                rewardTipsDialog = new FloatingViewManager();
                rewardTipsDialog.init(getActivity());
            }
        }
        // An ad that is null or not ready is not shown; the failure goes through reportError,
        // which also notifies the listener.
        if (ttRewardAd != null && ttRewardAd.isReady()) {
            ttRewardAd.setRewardAdListener(createRewardListener(ttRewardAd, rewardListener));
            ttRewardAd.showRewardAd(getActivity());
        } else {
            reportError(11400, "TTRewardAd is not isReady", rewardListener);
        }
    }

    private void releaseAd() {
        if (adListener != null) {
            adListener.stopMonitoring();
        }
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<GMRewardAd> loadCallback) {
        // A new GMRewardAd is created for each load, and the IMEI from AdInitManager is passed as
        // the slot's user id.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        String imei = AdInitManager.getInstance().getImei();
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();

        // Per-network custom data; each value is the decimal string of a fixed integer, e.g. "15"
        // under the pangle key.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));

        // Video starts muted at zero volume. Orientation maps adModel orientation 0 to 1 and any
        // other value to 2. Download type is 1 only when the config exists and its adPopConfirm is
        // nonzero, so a missing config gives 0.
        GMAdSlotRewardVideo adSlotFullScreenVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)
                .setUserID(imei)
                .setUseSurfaceView(false)
                .setOrientation(adModel.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(adConfig != null && adConfig.getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .build();
        // Success is reported from onRewardVideoCached, not from onRewardVideoAdLoad, which is
        // empty, so the callback gets the ad only once its video is cached; a null loadCallback is
        // skipped on both outcomes.
        rewardAd.loadAd(adSlotFullScreenVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (loadCallback != null) {
                    loadCallback.onSuccess(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                releaseAd();
                if (loadCallback != null) {
                    // The error text embeds code and message, e.g. code 3 with message "x" gives
                    // "onRewardVideoLoadFail,3,x".
                    loadCallback.onError(adError.code, String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message));
                }
            }
        });
    }

    /**
     * Each show builds its own listener capturing that ad and that caller listener, so events from
     * one show reach only its own caller.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd ttRewardAd, final ads.RewardVideoAd.RewardListener rewardListener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                String mediationName = null;
                // getShowEcpm may return null; then platform, request id and ecpm all stay null
                // and the report builder is left unchanged.
                final GMAdEcpmInfo adInfo = ttRewardAd.getShowEcpm();
                String requestId = null;
                String ecpm = null;
                if (adInfo != null) {
                    // 平台ID
                    mediationName = AppUtils2.mapAdPlatform(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id reach the builder only for a non-blank mapped platform
                    // name, while ecpm is recorded whenever the info exists.
                    if (!AppUtils2.isBlank(mediationName)) {
                        reportBuilder.platform(mediationName).codeId(adInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = adInfo.getRequestId();

                    // ecpm
                    ecpm = adInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // resolveSessionId gets the possibly null platform and request id; its result is
                // the id used for both the exposure record and the show report.
                requestId = resolveSessionId(mediationName, requestId);
                AdRiskTracker.getInstance().recordExposure(requestId, 0, ecpm, mediationName);
                reportAdEventInternal("QFQRewardVideoAd", "onAdShow", "", requestId);
                AdPlacementLoader.recordVideoCount(4);
                // On show, the caller's onRewardClick receives the ecpm string, and then the tips
                // overlay resumes.
                if (rewardListener != null) {
                    rewardListener.onRewardClick(ecpm);
                }
                if (rewardTipsDialog != null) {
                    rewardTipsDialog.resumeOverlay();
                }
            }


            @Override
            public void onRewardClick() {
                // The click is reported first, then the ecpm info is read and the click is logged
                // with the risk tracker and AdInitManager.
                reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                String mediationName = null;
                final GMAdEcpmInfo adInfo = ttRewardAd.getShowEcpm();
                String requestId = null;
                if (adInfo != null) {
                    requestId = adInfo.getRequestId(); // 请求id
                    mediationName = AppUtils2.mapAdPlatform(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                }

                requestId = resolveSessionId(mediationName, requestId);
                AdRiskTracker.getInstance().recordClick(requestId, 0, mediationName);
                AdInitManager.getInstance().onAdClick(mediationName, 4);
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // 广告的播放结束
                String adNetworkRitId = "";
                reportAdEvent("QFQRewardVideoAd", "onAdClose", "");

                // The rit id is read before destroy; if the ad is null, the listener's
                // onRewardShow gets an empty string.
                if (ttRewardAd != null) {
                    adNetworkRitId = ttRewardAd.getAdNetworkRitId();
                    ttRewardAd.destroy();
                }
                if (rewardListener != null) {
                    rewardListener.onRewardShow(adNetworkRitId);
                }
                // Closing releases the overlay, unlike a skip, which only pauses it.
                if (rewardTipsDialog != null) {
                    rewardTipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                // 激励视频播放完毕
                reportAdEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // 广告的播放结束&校验服务器回调验证
                reportAdEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                // Verification is passed on as the listener's onRewardVerify; the RewardItem
                // itself is not used.
                if (rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // 激励视频跳过
                reportAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (rewardListener != null) {
                    rewardListener.onSkippedVideo();
                }
                if (rewardTipsDialog != null) {
                    // Skipping pauses the overlay rather than releasing it, so onRewardedAdClosed
                    // can still release it later.
                    rewardTipsDialog.pauseOverlay();
                }
            }

            @Override
            public void onVideoError() {
                // Playback errors and show failures both go through reportError and then remove
                // the overlay.
                reportError(11400, "video error", rewardListener);
                if (rewardTipsDialog != null) {
                    rewardTipsDialog.removeOverlay();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The message embeds the SDK code and text, e.g. code 3 with message "x" gives
                // "onRewardedAdShowFail,3,x".
                reportError(11400, String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message), rewardListener);

                if (rewardTipsDialog != null) {
                    rewardTipsDialog.removeOverlay();
                }
            }
        };
    }


    @Override
    public void showRewardVideo(@NonNull final RewardListener rewardListener, final boolean lazy) {
        // startTimeout runs first, before either branch below.
        startTimeout();
        // Before the SDK config has loaded, the request waits on a one-shot callback that
        // unregisters itself and then enqueues; in that branch lazy has no effect and the trigger
        // is never paused.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置加载完成后移除监听
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.enqueueAd(RewardVideoAd.this, rewardListener);
                }
            });
        } else {
            // Only a non-lazy call pauses the trigger before enqueueing.
            if (!lazy) {
                rewardLoader.pause();
            }
            rewardLoader.enqueueAd(this, rewardListener);
        }
    }

    @Override
    public void loadRewardVideo(@NonNull RewardListener rewardListener) {
        // Loading is a lazy show, so it never pauses the trigger.
        showRewardVideo(rewardListener, true);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback adBindCallback) {
        // Same deferral as showRewardVideo, but the bind callback is enqueued instead of a
        // listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置加载完成后移除监听
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.enqueueCallback(RewardVideoAd.this, adBindCallback);
                }
            });
        } else {
            rewardLoader.enqueueCallback(this, adBindCallback);
        }
    }

    @Override
    public void reportError(int code, String msg, ads.RewardVideoAd.RewardListener rewardListener) {
        // The failure is reported with msg and adListener monitoring is stopped; the listener
        // always receives code 11400 with the slot's channel and the tag.
        reportAdEvent("QFQRewardVideoAd", "onError", msg);
        releaseAd();
        if (rewardListener != null) {
            rewardListener.onRewardError(11400, msg, getAdSlot().getChannel(), getTag());
        }
    }
}
