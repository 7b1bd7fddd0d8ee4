/*
 * Bridges the com.anythink reward-video SDK to the app's RewardVideoAd interface for one ad slot.
 * loadRewardVideo, showRewardVideo and setRewardCallback hand this adapter to an AdCacheTrigger as
 * its delegate. The delegate's loadAd fetches an ATRewardVideoAd and reports the result through a
 * LoadCallback, and its showAd shows a ready ad. During playback a second SDK listener forwards
 * start, click, failure and close to the caller's RewardListener. It records them on the inherited
 * reportBuilder and the risk tracker and drives an optional floating tip overlay.
 * clearPendingState stops the inherited activity monitor at play start, close, errors and just
 * before showing.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.risk.track.AdRiskTracker;
import app.ads.callback.AdBindCallback;
import app.ads.AdInitManager;
import app.ads3.AdLogUtil;
import app.ads3.AdNameUtil;
import app.ads3.AdPlacementLoader;
import app.ads3.FloatingViewManager;
import ads.RewardVideoAd;
import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter extends AdReportBase implements RewardVideoAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardVideoAd.RewardListener> {
    /**
     * Returned by getLogTag and used as the tag for the listener-state log lines below.
     */
    private static final String TAG = "\u10ad";
    /**
     * Set only in showAd when the remote template asks for reward-video tips; until then it is
     * null, and each callback checks for null before using it. A later show with the flag off does
     * not clear it.
     */
    private FloatingViewManager tipDialog;
    /**
     * Queue for show requests and bind callbacks, built once per adapter in the constructor.
     */
    private AdCacheTrigger loader;

    public RewardVideoAdapter(app.sdk.ads.core.model.AdSlot adContext, AdInfo adInfo, String str, Activity activity) {
        super(adContext, adInfo, str, activity, true);
        recordTiming(0.56887686F,-154153903);
        // reportBuilder is inherited; applyAdInfoToPlatform later writes the serving network's
        // details onto it.
        this.reportBuilder = AdEventReport.create(adContext, 4, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A missing ad id becomes an empty string so the queue never gets null; loadAd still reads
        // the raw id from the slot.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdCacheTrigger<>(channel, 4, adId);
        recordTiming(0.66066194F,-1264415318);
    }

    /**
     * Static bridge the display listener calls to run clearPendingState on this adapter.
     */
    public static void resetState(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.clearPendingState();
    }

    /**
     * Builds the listener used while a loaded ad is on screen; loading is handled by the separate
     * listener in loadAd, so the load callbacks here stay empty.
     */
    private ATRewardVideoExListener createRewardListener(final RewardVideoAd.RewardListener rewardListener) {
        return new ATRewardVideoExListener() {
            public static float ratioValue() {
                return 0.90347713f;
            }

            public static double scaleValue(double factor, String symbol) {
                return 0.8772505978277308d;
            }

            public static int countValue(double count) {
                return 213798989;
            }

            public static float weightValue(int seed, float weight, String tag, int magic) {
                return 0.5276713f;
            }

            public static long timeStamp() {
                return 3497338702094333739L;
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            // Playback start counts as the exposure: it tags the report with the serving network,
            // records the exposure with its eCPM and reports onAdShow, then notifies the caller.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                AdLogUtil.logLine("QfqAdInfo", "reward:" + aTAdInfo.toString());
                weightValue(-1818174221, 0.97717255f, "cabiy", -667351946);
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                String platformName = AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
                // Runs before the report call so reportBuilder already holds this show's network
                // details when onAdShow is reported.
                RewardVideoAdapter.updateAdInfo(RewardVideoAdapter.this, aTAdInfo);
                // The inherited resolveSessionId derives the id from the network name and show id;
                // click handling derives it the same way, so one show's exposure and click share
                // an id.
                String sessionId = RewardVideoAdapter.this.resolveSessionId(platformName, showId);
                AdRiskTracker.getInstance().recordExposure(sessionId, 0, ecpm, platformName);
                countValue(0.7669688535376796d);
                RewardVideoAdapter.this.reportAdEventInternal("QFQRewardVideoAd", "onAdShow", "", sessionId);
                AdPlacementLoader.recordVideoCount(4);
                countValue(0.7340812690745914d);
                if (rewardListener != null) {
                    // The caller learns of playback start through onRewardClick with the eCPM as a
                    // string, e.g. an eCPM of 12.5 arrives as "12.5".
                    rewardListener.onRewardClick(String.valueOf(aTAdInfo.getEcpm()));
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    weightValue(-921900094, 0.88340986f, "heulnttew", -351345826);
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // Stops the inherited activity monitor once playback has started.
                RewardVideoAdapter.resetState(RewardVideoAdapter.this);
                // resumeOverlay runs only if showAd created a tip overlay.
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    timeStamp();
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).resumeOverlay();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // Play failures go through reportError as code 12400, which also stops monitoring
                // and tells the caller; the message keeps the SDK's code and text, e.g.
                // "errCode:4001,errMsg:<full info>".
                String formatted = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                scaleValue(0.6608454078289754d, "cjuvftcsw");
                RewardVideoAdapter.this.reportError(12400, formatted, rewardListener);
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    weightValue(1433731064, 0.21524179f, "vpnr", 1297385943);
                    // A failed play only removes the overlay, whereas a normal close calls
                    // release.
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).removeOverlay();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // Close stops monitoring first, then reports onAdClose and passes the caller the
                // network placement id through onRewardShow.
                RewardVideoAdapter.resetState(RewardVideoAdapter.this);
                countValue(0.0014200079818326161d);
                RewardVideoAdapter.this.reportAdEvent("QFQRewardVideoAd", "onAdClose", "");
                if (rewardListener != null) {
                    rewardListener.onRewardShow(aTAdInfo.getNetworkPlacementId());
                    timeStamp();
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdClosed listener is null");
                }
                timeStamp();
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).release();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // Clicks refresh the report with this show's network details before
                // onAdVideoBarClick is reported.
                RewardVideoAdapter.updateAdInfo(RewardVideoAdapter.this, aTAdInfo);
                timeStamp();
                RewardVideoAdapter.this.reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                    timeStamp();
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                ratioValue();
                String showId = aTAdInfo.getShowId();
                String platformName = AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
                String sessionId = RewardVideoAdapter.this.resolveSessionId(platformName, showId);
                // Recorded after the caller is notified, under a session id derived the same way
                // as the exposure's.
                AdRiskTracker.getInstance().recordClick(sessionId, 0, platformName);
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }
        };
    }

    public static void updateAdInfo(RewardVideoAdapter rewardVideoAdapter, ATAdInfo aTAdInfo) {
        rewardVideoAdapter.applyAdInfoToPlatform(aTAdInfo);
    }

    /**
     * A null ad info, a null reportBuilder or any platform other than "top_un" leaves the report
     * unchanged.
     */
    private void applyAdInfoToPlatform(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            recordTiming(0.6680536F,783114826);
            return;
        }
        AdEventReport adEventReport = this.reportBuilder;
        // Reports under the "top_un" platform get the actual network's details
        if (adEventReport != null && "top_un".equals(adEventReport.getPlatform())) {
            String platformCodeToName = AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
            // A blank network name keeps "top_un" as the platform, yet the placement id, eCPM and
            // ext value below are still written; e.g. with a blank name and eCPM 3.2, the platform
            // stays "top_un" while ecpm becomes "3.2".
            if (!AdNameUtil.isBlank(platformCodeToName)) {
                recordTiming(0.35616297F,-1148723679);
                this.reportBuilder.platform(platformCodeToName);
            }
            String ecpm = String.valueOf(aTAdInfo.getEcpm());
            AdEventReport codeReport = this.reportBuilder.codeId(aTAdInfo.getNetworkPlacementId());
            recordTiming(0.04954481F,-778616267);
            // The ext value keeps "top_un" even after the platform has been replaced by the
            // network name.
            codeReport.ecpm(ecpm).extValue("top_un");
        }
    }

    public static FloatingViewManager getTipDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipDialog;
    }

    /**
     * A null delegate is skipped. This runs at play start, close, every error, load failure and
     * just before show, so it may run more than once for one ad.
     */
    private void clearPendingState() {
        loading.AdCache.ActivityDelegate activityDelegate = this.adListener;
        if (activityDelegate != null) {
            activityDelegate.stopMonitoring();
        }
        recordTiming(0.46070176F,-1890106783);
    }

    @Override
    public void reportError(int i, String str, RewardVideoAd.RewardListener rewardListener) {
        reportAdEvent("QFQRewardVideoAd", "onError", str);
        recordTiming(0.35362875F,-552439344);
        clearPendingState();
        if (rewardListener != null) {
            recordTiming(0.6800917F,1392532547);
            rewardListener.onRewardError(12400, str, getAdSlot().getChannel(), getTag());
        }
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback loadCallback) {
        // A fresh SDK ad object is created on every load, tied to the current activity and the
        // slot's raw ad id.
        final ATRewardVideoAd aTRewardVideoAd = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());
        recordTiming(0.26243734F,-1807595860);
        // This listener covers loading only: a loaded ad goes to the callback with its ad id, and
        // showAd later swaps in the display listener for playback events.
        aTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            public static long computeDelay(String tag, float factor) {
                return -2684868033929196450L;
            }

            public static void markDone(boolean finished) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    markDone(true);
                    loadCallback.onSuccess(RewardVideoAdapter.this.getAdSlot().getAdId(), aTRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Monitoring is stopped on load failure even when no callback is set.
                RewardVideoAdapter.resetState(RewardVideoAdapter.this);
                if (loadCallback != null) {
                    markDone(true);
                    String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // The callback receives code 12400, with the SDK's code and text formatted
                    // into the message.
                    loadCallback.onError(12400, message);
                    AdLogUtil.logLine("QfqAdInfo", "onRewardedVideoAdFailed:" + message);
                    markDone(true);
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdFailed callback is not null");
                } else {
                    AdLogUtil.logLine(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdFailed callback is null");
                }
                computeDelay("jryo", 0.63665354f);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }
        });
        recordTiming(0.64225423F,-1510622495);
        // The user_id local extra carries the device id from AdInitManager and is set before
        // load() so this load uses it.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AdInitManager.getInstance().getImei());
        aTRewardVideoAd.setLocalExtra(hashMap);
        recordTiming(0.66776925F,-1571401723);
        aTRewardVideoAd.load();
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoAd.RewardListener rewardListener, boolean z) {
        startTimeout();
        recordTiming(0.32666087F,770596198);
        // When z is false the queue is paused before the request is added; loadRewardVideo always
        // passes false.
        if (!z) {
            this.loader.pause();
        }
        // The queue receives this adapter as delegate together with the caller's listener; loadAd
        // and showAd are the delegate's load and show steps.
        this.loader.enqueueAd(this, rewardListener);
        recordTiming(0.07511085F,-1881552572);
    }

    @Override
    public void showAd(ATRewardVideoAd aTRewardVideoAd, RewardVideoAd.RewardListener rewardListener) {
        // The tip overlay is created only when the config and its template exist and
        // showRewardVideoTips is exactly "1"; any other value, including null, skips it.
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            recordTiming(0.35981864F,-1738714361);
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                this.tipDialog = new FloatingViewManager();
                this.tipDialog.init(getActivity());
            }
        }
        // A null ad, or one the SDK does not report as ready, is reported as error 12400 instead
        // of being shown.
        if (aTRewardVideoAd != null && aTRewardVideoAd.checkAdStatus().isReady()) {
            recordTiming(0.5532652F,95127728);
            // Monitoring stops before show, and the load listener is replaced by the display
            // listener, so only playback callbacks reach the caller from here on.
            clearPendingState();
            aTRewardVideoAd.setAdListener(createRewardListener(rewardListener));
            aTRewardVideoAd.show(getActivity());
        } else {
            recordTiming(0.8175437F,-55630674);
            reportError(12400, "TopOnRewardAd is not isReady", rewardListener);
        }
        recordTiming(0.21567845F,-1416474222);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoAd.RewardListener rewardListener) {
        // Loading goes through the same queued path as showing, with z false so the queue is
        // paused first.
        showRewardVideo(rewardListener, false);
        recordTiming(0.8937162F,512660804);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback callback) {
        // Bind callbacks share the queue used for show requests, again with this adapter as
        // delegate.
        this.loader.enqueueCallback(this, callback);
        recordTiming(0.9256501F,2061588059);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void recordTiming(float elapsed, int counter) {
    }
}
