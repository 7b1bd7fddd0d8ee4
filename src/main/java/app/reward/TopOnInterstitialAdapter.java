/*
 * Adapts an AnyThink interstitial ad to the app's banner and content-loader interfaces, acting as
 * AdCacheTrigger's delegate in the same way as the mediation-SDK interstitial adapter but without
 * waiting for any SDK config. loadAd stores the new ad in a public field and listens only for load
 * results. showAd replaces that listener with one that handles show, click, close and video error.
 * updateEcpm refines the shared reportBuilder from the shown ad's info only while its platform is
 * still "top_un". Errors reach listeners with code 12300.
 */
package app.reward;

import app.ads.callback.AdBindCallback;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.risk.track.AdRiskTracker;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

public class TopOnInterstitialAdapter extends AdReportBase implements ads.BannerAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<ATInterstitial, ads.BannerAd.BannerListener> {
    /**
     * Holds the ad from the most recent loadAd and is replaced on each call. The load callbacks
     * read this field rather than a local, so they see whichever ad was created last.
     */
    public ATInterstitial interstitialAd;
    private AdCacheTrigger helper;

    public TopOnInterstitialAdapter(app.sdk.ads.core.model.AdSlot adContext, AdInfo adSlot, Activity activity) {
        super(adContext, adSlot, activity, false);
        reportBuilder = AdEventReport.create(adContext, 3, getAdSlot());

        // A null ad id becomes an empty string in the helper key.
        helper = new AdCacheTrigger<>(getAdSlot().getChannel(), 3, getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }



    @Override
    public void destroy() {

    }



    /**
     * Success requires the loaded ad to report isAdReady. Otherwise, or on load failure, the
     * callback receives 12300.
     */
    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        // This listener handles only the load outcome. Its show and click methods are empty
        // because showAd installs a separate listener.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                app.ads3.AdLogUtil.logLine("InteractionAd_TAG", "onInterstitialAdLoaded");
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) callback.onSuccess(getAdSlot().getAdId(), interstitialAd);
                } else {
                    if (callback != null) callback.onError(12300, "QFQInteractionAd Not Ready Error");
                }
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                // For example, code "2001" gives "errCode:2001,errMsg:" followed by the SDK's full
                // error info.
                if (callback != null) callback.onError(12300, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()));
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atNetworkConfirmInfo, ATNetworkConfirmInfo atAdInfo) {
            }
        });
        // The listener is attached before load so the load result reaches it.
        interstitialAd.load();
    }

    /**
     * A null info is ignored. The builder is refined only while its platform equals "top_un". For
     * example, if the firm id maps to a non-blank name X, the platform becomes X, and later calls
     * no longer match and skip the update. If the name is blank, the platform stays "top_un" and
     * every later call refines again.
     */
    private void updateEcpm(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {

            String platform = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());

            if (!app.ads3.AdNameUtil.isBlank(platform)){
                reportBuilder.platform(platform);
            }

            // The ecpm is stored in the builder as its string form.
            String preEcpm = String.valueOf(atAdInfo.getEcpm());
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(preEcpm).extValue("top_un");
        }
    }

    @Override
    public void reportError(int code, String msg, ads.BannerAd.BannerListener listener) {
        reportAdEvent("QFQInteractionAd", "onError", msg);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    /**
     * setAdListener replaces the load listener from loadAd, so load callbacks no longer fire on
     * this ad after showing.
     */
    @Override
    public void showAd(final ATInterstitial interstitial, final ads.BannerAd.BannerListener listener) {
        if (interstitial == null || !interstitial.isAdReady()) {
            reportError(12300, "ATInterstitial is not isReady", listener);
            return;
        }
        ATInterstitialExListener mnListener = createListener(listener);
        interstitial.setAdListener(mnListener);
        interstitial.show(getActivity());
    }

    @Override
    public void showBanner(final ViewGroup container, @NonNull final ads.BannerAd.BannerListener listener) {
        helper.enqueueAd(this, listener);
    }

    @Override
    public void setRewardCallback(@NonNull final AdBindCallback bindCallback) {
        helper.enqueueCallback(this, bindCallback);
    }

    private ATInterstitialExListener createListener(final ads.BannerAd.BannerListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String preEcpm = String.valueOf(atAdInfo.getEcpm());
                // Platform is mapped from the firm id here, independently of updateEcpm, so the
                // tracker gets the mapped name even when the builder is not refined.
                String platform = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());

                // Runs before the show event is reported, so that event carries the refined
                // platform and ecpm.
                updateEcpm(atAdInfo);

                String SessionId = resolveSessionId(platform, showId);

                AdRiskTracker.getInstance().recordExposure(SessionId, 2, preEcpm, platform);

                reportAdEventInternal("QFQInteractionAd", "onAdShow", "",SessionId);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                reportError(12300, errMsg, listener);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The builder is refined before the click event is reported. The listener is
                // notified before the click is recorded with the risk tracker.
                updateEcpm(atAdInfo);

                reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                String platform = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());
                String SessionId = resolveSessionId(platform, showId);
                AdRiskTracker.getInstance().recordClick(SessionId, 2, platform);
            }

            // Closing only forwards onDismiss; unlike the load path, nothing is destroyed here.
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atNetworkConfirmInfo,  ATNetworkConfirmInfo atAdInfo) {
            }
        };
    }
}
