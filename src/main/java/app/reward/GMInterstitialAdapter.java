/*
 * Adapts a mediation SDK interstitial full-screen ad to the app's banner and content-loader
 * interfaces, implementing AdCacheTrigger's AdDelegate so the helper can drive loadAd and showAd.
 * showBanner and setRewardCallback only enqueue once the SDK's settings config has loaded,
 * otherwise registering a one-shot config callback that enqueues later. loadAd signals success
 * only when the ad is cached and ready. The show listener reads the shown ad's ecpm info to fill
 * the shared reportBuilder and to record exposure and clicks with the risk tracker under one
 * session id. Every error reaches listeners with code 11300.
 */
package app.reward;

import app.ads.callback.AdBindCallback;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads.AdInitManager;
import ad.risk.track.AdRiskTracker;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

/**
 * 广告适配器：插屏广告
 */
public class GMInterstitialAdapter extends AdReportBase implements ads.BannerAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, ads.BannerAd.BannerListener> {
    /**
     * Keyed by channel, ad type 3 and ad id. It is private but handed out through the static
     * getHelper.
     */
    private AdCacheTrigger helper;

    public GMInterstitialAdapter(app.sdk.ads.core.model.AdSlot adContext, AdInfo adSlot, Activity activity) {
        super(adContext, adSlot, activity, false);
        // Ad type 3 matches the helper key. The show callback later overwrites this builder's
        // platform, code id and ecpm from the shown ad.
        reportBuilder = AdEventReport.create(adContext, 3, getAdSlot());

        // A null ad id becomes an empty string, so the helper key never holds null.
        helper = new AdCacheTrigger<>(getAdSlot().getChannel(), 3, getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }


    /**
     * Static accessor that lets outside code reach this adapter's private helper instance.
     */
    public static AdCacheTrigger getHelper(GMInterstitialAdapter gmInterstitialAdapter){
        return gmInterstitialAdapter.helper;
    }

    @Override
    public void destroy() {

    }

    /**
     * A null activity fails the callback with 11300 before any ad object is created. Success is
     * reported from onInterstitialFullCached rather than from load completion, so the callback
     * only receives an ad that isReady. A cached but not-ready ad is reported as an error.
     */
    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<GMInterstitialFullAd> callback) {
        Activity activity = getActivity();
        if (activity == null) {
            if (callback != null) callback.onError(11300, "activity is null");
            return;
        }
        // 创建Ad实例
        final GMInterstitialFullAd gmInterstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        // 请求广告
        gmInterstitialFullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // For example, code 20001 with message "no fill" gives
                    // "onInterstitialLoadFail,20001,no fill".
                    callback.onError(11300, String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message));
                }
            }

            // Load completion alone is deliberately not treated as success; success waits for the
            // cached callback.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                if (gmInterstitialFullAd != null && gmInterstitialFullAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess(getAdSlot().getAdId(), gmInterstitialFullAd);
                    }
                } else if (callback != null) {
                    callback.onError(11300, "QFQInteractionAd Not Ready Error");
                }
            }
        });
    }

    /**
     * Request settings are a 600x600 image size, half volume, orientation 1 and bid notification
     * on. The device id from AdInitManager is passed as the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdInitManager.getInstance().getDeviceId())
                // 下载类型随下载弹窗配置：为0时取0，否则取1
                .setDownloadType(AdInitManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    /**
     * A null or not-ready ad is reported as an error and never shown. The listener is attached
     * before showAd so that show-time callbacks reach it.
     */
    @Override
    public void showAd(final GMInterstitialFullAd gmInterstitialFullAd, final ads.BannerAd.BannerListener listener) {
        if (gmInterstitialFullAd == null || !gmInterstitialFullAd.isReady()) {
            reportError(11300, "TTInterstitialAd is not isReady", listener);
            return;
        }
        gmInterstitialFullAd.setAdInterstitialFullListener(createListener(gmInterstitialFullAd, listener));
        gmInterstitialFullAd.showAd(getActivity());
    }

    // 创建广告回调
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd gmInterstitialFullAd, final ads.BannerAd.BannerListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullShow() {
                // 获取展示广告的ecpm信息
                GMAdEcpmInfo adEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                // These stay null when the SDK returns no ecpm info, and are passed as null to
                // resolveSessionId and the risk tracker.
                String platform=null;
                String showId=null;
                String preEcpm=null;
                if (adEcpmInfo != null) {
                    showId=adEcpmInfo.getRequestId();
                    platform=app.ads3.AdNameUtil.mapAdPlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are only overwritten when the mapped
                    // platform name is non-blank. The ecpm below is set whenever ecpm info exists.
                    if(!app.ads3.AdNameUtil.isBlank(platform)){
                        reportBuilder.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }

                    preEcpm = adEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                String SessionId = resolveSessionId(platform, showId);
                // Exposure is recorded with the same session id that the show event is reported
                // under, before the caller's listener is told.
                AdRiskTracker.getInstance().recordExposure(SessionId, 2, preEcpm, platform);
                reportAdEventInternal("QFQInteractionAd", "onAdShow", "",SessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errMsg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                reportError(11300, errMsg, listener);
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so a closed instance is not shown again. onDismiss
                // follows.
                if (gmInterstitialFullAd != null) {
                    gmInterstitialFullAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before ecpm info is read. Unlike the show callback, a
                // click does not update reportBuilder. It only derives platform and session id for
                // the tracker and for AdInitManager.onAdClick with ad type 3.
                reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                GMAdEcpmInfo adEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                String platform = null;
                String showId = null;
                if (adEcpmInfo != null) {
                    showId = adEcpmInfo.getRequestId();
                    platform = app.ads3.AdNameUtil.mapAdPlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String SessionId = resolveSessionId(platform, showId);
                AdRiskTracker.getInstance().recordClick(SessionId, 2, platform);
                AdInitManager.getInstance().onAdClick(platform, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // A video error goes through the same path as a show failure: it is reported and
                // passed to the listener as an error.
                reportError(11300, "onVideoError", listener);
            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    /**
     * When config is not yet loaded, the callback unregisters itself on its first configLoad and
     * then enqueues, so each call enqueues once. GMInterstitialAdapter.this is needed because this
     * inside the anonymous class is the config callback.
     */
    @Override
    public void setRewardCallback(@NonNull final AdBindCallback bindCallback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    helper.enqueueCallback(GMInterstitialAdapter.this, bindCallback);
                }
            });
            return;
        }
        helper.enqueueCallback(this, bindCallback);
    }

    @Override
    public void reportError(int code, String msg, ads.BannerAd.BannerListener listener) {
        reportAdEvent("QFQInteractionAd", "onError", msg);
        if (listener != null) {
            listener.onError(11300, msg);
        }
    }

    @Override
    public void showBanner(final ViewGroup container, @NonNull final ads.BannerAd.BannerListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    helper.enqueueAd(GMInterstitialAdapter.this, listener);
                }
            });
            return;
        }
        helper.enqueueAd(this, listener);
    }
}
