/*
 * Adapts the mediation SDK's full-screen interstitial ad to the app's banner-cache and
 * content-loader contracts, and reports its lifecycle. Both public entry points, setRewardCallback
 * and showCachedBanner, wait for the mediation config to load and then hand this adapter, as
 * delegate, to one AdCacheTrigger built in the constructor. loadAd fetches a GMInterstitialFullAd
 * and showAd displays a cached one. Show, click and failure events feed the shared reportBuilder,
 * the risk tracker and the caller's listener, and every error this class raises uses code 11600.
 */
package app.reward;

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
import app.ads.callback.AdBindCallback;
import ads.BannerCache;
import ad.risk.track.AdRiskTracker;
import app.ads3.AdNameUtil;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

public class InterstitialFullAdapter extends AdReportBase
        implements BannerCache,
                ads.ContentLoader,
                AdCacheTrigger.AdDelegate<
                        GMInterstitialFullAd, BannerCache.BannerCacheListener> {
    /**
     * Shared by both entry points, so callbacks and show requests go through the same trigger,
     * keyed by channel, the value 7 and the ad id.
     */
    private AdCacheTrigger<GMInterstitialFullAd, BannerCache.BannerCacheListener> interstitialLoader;

    public InterstitialFullAdapter(
            app.sdk.ads.core.model.AdSlot adContext, AdInfo adInfo, String channel, Activity activity) {
        super(adContext, adInfo, channel, activity, true);
        // The value 7 is used throughout: here, in the trigger, and in the click notification to
        // AdInitManager.
        reportBuilder = AdEventReport.create(adContext, 7, getAdSlot());
        String channel1 = getAdSlot().getChannel();
        String str = getAdSlot().getAdId();
        // A missing ad id becomes an empty string, so the trigger always gets a non-null id.
        if (str == null) {
            str = "";
        }
        interstitialLoader = new AdCacheTrigger<>(channel1, 7, str);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback adBindCallback) {
        // Defer until the mediation config has been loaded
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // Unregistering inside the callback makes it one-shot; without it, a
                            // later config load would enqueue the same callback a second time.
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            interstitialLoader.enqueueCallback(
                                    InterstitialFullAdapter.this, adBindCallback);
                        }
                    });
            return;
        }
        interstitialLoader.enqueueCallback(this, adBindCallback);
    }

    @Override
    public void loadAd(
            AdCacheTrigger.LoadCallback<GMInterstitialFullAd> gmInterstitialFullAdLoadCallback) {
        // Fails at once with 11600 when there is no activity, because both building the SDK ad and
        // showing it use the activity.
        if (getActivity() == null) {
            if (gmInterstitialFullAdLoadCallback != null) {
                gmInterstitialFullAdLoadCallback.onError(11600, "activity is null");
            }
            return;
        }
        // Each load builds a fresh ad object for the slot's ad id, and the callbacks below close
        // over that object.
        GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        interstitialFullAd.loadAd(buildAdSlot(),
                new GMInterstitialFullAdLoadCallback() {
                    @Override
                    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                        if (gmInterstitialFullAdLoadCallback != null) {
                            String errMsg =
                                    String.format(
                                            "onInterstitialLoadFail,%d,%s",
                                            adError.code, adError.message);
                            gmInterstitialFullAdLoadCallback.onError(11600, errMsg);
                        }
                    }

                    // Nothing is reported here; success waits until the ad is cached and ready.
                    @Override
                    public void onInterstitialFullAdLoad() {
                    }

                    @Override
                    public void onInterstitialFullCached() {
                        // The ad counts as loaded only when it is ready after caching; a cached
                        // but unready ad is passed to the loader as error 11600.
                        if (interstitialFullAd == null || !interstitialFullAd.isReady()) {
                            if (gmInterstitialFullAdLoadCallback != null) {
                                gmInterstitialFullAdLoadCallback.onError(
                                        11600, "QFQInteractionAd Not Ready Error");
                            }
                        } else {
                            if (gmInterstitialFullAdLoadCallback != null) {
                                gmInterstitialFullAdLoadCallback.onSuccess(
                                        getAdSlot().getAdId(), interstitialFullAd);
                            }
                        }
                    }
                });
    }

    @Override
    public void showAd(GMInterstitialFullAd cacheAd, final BannerCache.BannerCacheListener listener) {
        // Only a ready ad is shown; otherwise reportError stops monitoring and notifies the
        // listener.
        if (cacheAd != null && cacheAd.isReady()) {
            GMInterstitialFullAdListener interactionListener = createListener(cacheAd, listener);
            // The listener is attached before showAd, so events raised during showing reach it.
            cacheAd.setAdInterstitialFullListener(interactionListener);
            cacheAd.showAd(getActivity());
        } else {
            reportError(11600, "TTInterstitialAd is not isReady", listener);
        }
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd interaction,
                                                        final BannerCache.BannerCacheListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Stops the inherited monitor as soon as the ad is displayed, the same step
                // reportError takes.
                releaseAd();
                GMAdEcpmInfo showEcpm = interaction.getShowEcpm();
                String platform = null;
                String requestId = null;
                String preEcpm = null;
                // With no ecpm info, platform, request id and ecpm stay null and are passed on as
                // null.
                if (showEcpm != null) {
                    platform = AdNameUtil.mapAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the ext value are set only for a non-blank mapped
                    // platform, while the ecpm is recorded whenever ecpm info exists.
                    if (!AdNameUtil.isBlank(platform)) {
                        reportBuilder
                                .platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                // The show report and the exposure record use the same session id, built from the
                // possibly null platform and request id.
                String sessionId = resolveSessionId(platform, requestId);
                AdRiskTracker.getInstance().recordExposure(
                        sessionId, 2, preEcpm, platform);
                reportAdEventInternal("QFQInteractionFullAd", "onAdShow", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the ecpm lookup, so it is logged even when no ecpm
                // info exists.
                reportAdEvent("QFQInteractionFullAd", "onAdClicked", "");
                GMAdEcpmInfo showEcpm = interaction.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AdNameUtil.mapAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(platform, requestId);
                AdRiskTracker.getInstance().recordClick(sessionId, 4, platform);
                // Passes the mapped platform, possibly null, and the same value 7 used by the
                // report builder.
                AdInitManager.getInstance().onAdClick(platform, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so a shown ad is never shown again; showing
                // another needs a new load.
                if (interaction != null) {
                    interaction.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // Opening, leaving the app, completing the video, rewards and skips are ignored; of
            // the video callbacks, only an error is reported.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                reportError(11600, "onVideoError", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            // The SDK's code and message go into the text, for example code 5 with message "x"
            // gives "onInterstitialFullShowFail,5,x", and the listener still gets 11600.
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errMsg = String.format(
                        "onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                reportError(11600, errMsg, listener);
            }
        };
    }


    @Override
    public void showCachedBanner(ViewGroup viewGroup, @NonNull final BannerCache.BannerCacheListener listener) {
        // The timeout is started before the config check, so it is already running while the
        // config is awaited.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    interstitialLoader.enqueueAd(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        interstitialLoader.enqueueAd(this, listener);
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        // Requests a 600 by 600 image at half volume with orientation 1 and bid notification,
        // using the device id as the user id. The download type is 1 when the pop-confirm setting
        // is nonzero and 0 when it is zero; for example, a setting of 2 gives 1.
        GMAdSlotInterstitialFull.Builder adSlotBuilder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdInitManager.getInstance().getDeviceId())
                .setDownloadType(AdInitManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0);
        return adSlotBuilder.build();
    }

    @Override
    public void reportError(int code, String msg, BannerCache.BannerCacheListener listener) {
        // Releasing first stops the monitor before the error is reported. The listener receives
        // 11600 together with the message, the slot's channel and the tag.
        releaseAd();
        reportAdEvent("QFQInteractionFullAd", "onError", msg);
        if (listener != null) {
            listener.onCacheError(11600, msg, getAdSlot().getChannel(), getTag());
        }
    }

    private void releaseAd() {
        // The inherited listener may be absent, in which case releasing does nothing.
        if (adListener != null) {
            adListener.stopMonitoring();
        }
    }

    /**
     * Left empty; each shown ad is destroyed when it closes.
     */
    @Override
    public void destroy() {
    }
}
