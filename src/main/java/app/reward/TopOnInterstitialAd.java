/*
 * Adapts an interstitial ad unit to the AdCacheTrigger queue, acting as the delegate that loads
 * and shows ads for one slot while reporting events. The constructor builds a trigger keyed by the
 * slot's channel, type 5 and ad id. loadVideo and setRewardCallback enqueue requests, and the
 * trigger then calls back into loadAd, showAd and reportError. loadAd attaches a listener that
 * only turns load results into LoadCallback calls. showAd swaps in a second listener from
 * createListener, which reports show, click, close and video errors to the caller's listener and
 * the risk tracker.
 */
package app.reward;

import app.sdk.ads.core.model.AdSlot;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.risk.track.AdRiskTracker;
import app.ads.callback.AdBindCallback;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.ads3.AdPlacementLoader;
import app.ads3.AdLogUtil;
import app.ads3.AdNameUtil;

/**
 * 对 AnyThink 插屏广告的封装，同时衔接 AdCacheTrigger 缓存队列。
 */
public class TopOnInterstitialAd extends AdReportBase implements ads.FullScreenVideoAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<ATInterstitial,
        ads.FullScreenVideoAd.VideoAdListener> {

    private AdCacheTrigger<ATInterstitial, ads.FullScreenVideoAd.VideoAdListener> cache;
    public ATInterstitial interstitial;

    public TopOnInterstitialAd(AdSlot adSlot, AdInfo adInfo, String TAG, Activity activity) {
        super(adSlot, adInfo, TAG, activity, true);

        // Event reports for this slot use type 5, the same type given to the cache trigger.
        reportBuilder = AdEventReport.create(adSlot, 5, getAdSlot());
        String key = getAdSlot().getChannel();
        // A null ad id becomes "" to build the key; instances with the same channel and id share
        // one cached ad.
        String unitId = getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId();

        cache = new AdCacheTrigger<ATInterstitial, ads.FullScreenVideoAd.VideoAdListener>(key, 5,
                unitId);
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        // A new ad object per load is kept in the field, which the load listener reads when the
        // load completes.
        interstitial = new ATInterstitial(getActivity(), getAdSlot().getAdId());

        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load that finishes without isAdReady is reported as error 12300, so the
                // trigger never caches an ad that cannot be shown.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) callback.onSuccess(getAdSlot().getAdId(), interstitial);
                } else {
                    if (callback != null) {
                        callback.onError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError atAdError) {
                // The pending timeout is stopped before the error reaches the trigger.
                cancelPending();
                if (callback != null) {
                    String rst = String.format("errCode:%s,errMsg:%s", atAdError.getCode(),
                            atAdError.getFullErrorInfo());
                    callback.onError(12300, rst);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError atAdError) {
            }
        });
        interstitial.load();
    }

    /**
     * Reached from the trigger after a failed load for a show listener, from showAd and on video
     * errors; the listener receives 12500 with the message, whatever Code holds.
     */
    @Override
    public void reportError(int Code, String message, ads.FullScreenVideoAd.VideoAdListener listener) {
        reportAdEvent("QFQFullScreenVideoAd", "onError", message);
        cancelPending();
        if (listener != null)
            listener.onError(12500, message);
    }


    @Override
    public void showVideo(ads.FullScreenVideoAd.VideoAdListener listener) {
        // Passing false pauses the trigger, so this show is not followed by a preload.
        loadVideo(listener, false);
    }

    @Override
    public void loadVideo(final ads.FullScreenVideoAd.VideoAdListener listener, boolean checkLast) {
        // 启动超时管理
        startTimeout();

        // Pausing is per trigger instance and is not undone here, so later shows through this
        // object skip the preload too.
        if (!checkLast) {
            cache.pause();
        }
        // 加入缓存播放队列
        cache.enqueueAd(this, listener);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback listener) {
        // The callback hears onSuccess once an ad is cached or loaded, which leaves the ad for a
        // later show request.
        cache.enqueueCallback(this, listener);
    }

    @Override
    public void showAd(final ATInterstitial interstitial, final ads.FullScreenVideoAd.VideoAdListener listener) {
        // The timeout is stopped first; from here the ad either shows or the listener receives an
        // error.
        cancelPending();

        // A cached ad can lose readiness while queued, so readiness is checked again before
        // showing.
        if (interstitial == null || !interstitial.isAdReady()) {
            reportError(12500, "ATInterstitial is not isReady",
                    listener);
            return;
        }

        // Replaces the load-time listener so that show events reach this request's listener.
        interstitial.setAdListener(createListener(listener));
        interstitial.show(getActivity());
    }

    private void cancelPending() {
        if (adListener != null) adListener.stopMonitoring();
    }

    private ATInterstitialExListener createListener(final ads.FullScreenVideoAd.VideoAdListener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String rst = atAdInfo.toString();
                AdLogUtil.logLine("QfqAdInfo", "fullscreen:" + rst);
                AdLogUtil.logLine("QfqAdInfo", "fullscreen adcode:" + adModel.getAdCode() + " code:" + getAdSlot().getAdId());
                // Exposure is recorded under a session id built from the network name and show id,
                // the same pair the click handler uses.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                int platformCode = atAdInfo.getNetworkFirmId();
                String sdkName = AdNameUtil.platformCodeToName(platformCode);
                // The report builder is updated with the serving network before the show event is
                // reported.
                applyAdInfo(TopOnInterstitialAd.this, atAdInfo);
                String sessionId = resolveSessionId(sdkName, showId);
                AdRiskTracker.getInstance().recordExposure(sessionId, 1, ecpm, sdkName);
                reportAdEventInternal("QFQFullScreenVideoAd", "onAdShow", "", sessionId);
                AdPlacementLoader.recordVideoCount(5);
                // The listener gets the ecpm as a string only after the ad is on screen.
                if (listener != null) listener.onVideoLoaded(String.valueOf(atAdInfo.getEcpm()));
            }

            @Override
            public void onInterstitialAdVideoError(AdError v1) {
                String errMsg = String.format("errCode:%s,errMsg:%s", v1.getCode(),
                        v1.getFullErrorInfo());
                AdLogUtil.logLine("QfqAdInfo", "msg:" + errMsg);
                // Video errors end the request through reportError, which also stops the timeout.
                reportError(12500, errMsg, listener);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                applyAdInfo(TopOnInterstitialAd.this, atAdInfo);
                String showId = atAdInfo.getShowId();
                String sdkName = AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());
                // On click the report builder is refreshed and the click event reported, then the
                // listener and the risk tracker are notified.
                reportAdEvent("QFQFullScreenVideoAd", "onAdClicked", "");

                if (listener != null) listener.onAdVideoBarClick();
                String sessionId = resolveSessionId(sdkName, showId);
                AdRiskTracker.getInstance().recordClick(sessionId, 1, sdkName);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // A close is passed to the listener as onVideoCached with the slot's ad id.
                if (listener != null) listener.onVideoCached(getAdSlot().getAdId());

            }

            @Override
            public void onInterstitialAdLoaded() {
                AdLogUtil.logLine("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Gives callers that hold an instance static access to cancelPending.
     */
    public static void cancelPendingOf(TopOnInterstitialAd mAd) {
        mAd.cancelPending();
    }

    /**
     * Acts only when the builder's platform is "top_un". The builder then takes the serving
     * network's mapped name when that name is non-blank, plus the network placement id and the
     * ecpm, and extValue keeps "top_un". For example, a network mapping to name N gives platform N
     * with extValue "top_un".
     */
    private void reportTopUnEcpm(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;

        if (reportBuilder != null) {
            String sdkName = reportBuilder.getPlatform();
            if ("top_un".equals(sdkName)) {
                int platformCode = atAdInfo.getNetworkFirmId();
                String predictName = AdNameUtil.platformCodeToName(platformCode);
                if (!AdNameUtil.isBlank(predictName)) {
                    reportBuilder.platform(predictName);
                }
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(sdkName);
            }
        }
    }

    /**
     * Static entry that the show and click handlers use to refresh report data from the ad info.
     */
    public static void applyAdInfo(TopOnInterstitialAd mAd, ATAdInfo atAdInfo) {
        mAd.reportTopUnEcpm(atAdInfo);
    }

    public static String getSdkName() {
        return "sffhcx";
    }
}
