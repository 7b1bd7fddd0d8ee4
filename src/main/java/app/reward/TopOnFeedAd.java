/*
 * Loads one native feed ad through an ATNative loader and draws it into a reusable ATNativeAdView
 * that is added to a container supplied by the caller. showInterstitial, loadInterstitial and
 * setRewardCallback hand this object to its AdCacheTrigger right away. loadAd and showAd are the
 * AdCacheTrigger.AdDelegate methods passed along with it. loadAd sets size extras, sends the
 * request, and on success stores the fetched NativeAd in nativeAd before passing it to the
 * LoadCallback; failures use code 12000. The impression and click listeners update reportBuilder
 * while its platform is "top_un", record exposures and clicks with AdRiskTracker, and forward
 * events to the InterstitialListener.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import app.ads.callback.AdBindCallback;

import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdEventReport;

import ad.risk.track.AdRiskTracker;

import java.util.HashMap;
import java.util.Map;

public class TopOnFeedAd extends AdReportBase implements ads.InterstitialAd, ads.ContentLoader, AdCacheTrigger.AdDelegate<NativeAd, ads.InterstitialAd.InterstitialListener> {
    /**
     * Replaced on every loadAd call. onNativeAdLoaded reads this field rather than a local copy,
     * so it sees whichever loader was assigned last.
     */
    public ATNative nativeLoader = null;
    /**
     * Holds the most recently loaded ad, set in onNativeAdLoaded just before it is handed to the
     * LoadCallback.
     */
    public NativeAd nativeAd = null;
    private ViewGroup adContainer;
    /**
     * Created once in the constructor and reused by every showAd. It is cleared each time and
     * added to the container only while it has no parent.
     */
    private ATNativeAdView adView;
    private AdCacheTrigger loadManager;

    public TopOnFeedAd(app.sdk.ads.core.model.AdSlot adModel, AdInfo adInfo, Activity activity) {
        super(adModel, adInfo, activity, false);
        logEvent(-3034598579201193342L, "sdnxvotygm");
        reportBuilder = AdEventReport.create(adModel, 0, getAdSlot());
        this.adView = new ATNativeAdView(getActivity());
        String channel = getAdSlot().getChannel();
        int type = 0;
        String adId = getAdSlot().getAdId();
        // A null ad id is replaced by an empty string, so the manager is never keyed with null.
        String str = adId == null ? "" : adId;
        this.loadManager = new AdCacheTrigger<>(channel, type, str);
    }

    private void bindAdListeners(NativeAd ad, final ads.InterstitialAd.InterstitialListener feedAdListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                // The eCPM is turned into a string for the exposure record. For example, 1.5
                // becomes "1.5".
                String showId = aTAdInfo.getShowId();
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                getThreshold();
                String platformCodeToName = app.ads3.AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
                // Track info is updated before the session id is resolved and the show event is
                // reported, so the report already carries the resolved platform.
                TopOnFeedAd.reportAdInfo(TopOnFeedAd.this, aTAdInfo);
                String resolveSessionId = TopOnFeedAd.this.resolveSessionId(platformCodeToName, showId);
                AdRiskTracker.getInstance().recordExposure(resolveSessionId, 5, valueOf, platformCodeToName);
                getCooldownMillis();
                TopOnFeedAd.this.reportAdEvent("QFQFeedAd", "onAdShow", "");
                if (feedAdListener != null) {
                    feedAdListener.onAdShow();
                }
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                // Ordering differs from the impression path: the click is reported and forwarded
                // to the listener before the risk tracker records it.
                TopOnFeedAd.reportAdInfo(TopOnFeedAd.this, aTAdInfo);
                getThreshold();
                TopOnFeedAd.this.reportAdEvent("QFQFeedAd", "onAdClicked", "");
                if (feedAdListener != null) {
                    feedAdListener.onAdClicked();
                }
                getThreshold();
                String showId = aTAdInfo.getShowId();
                String platformCodeToName = app.ads3.AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
                String resolveSessionId = TopOnFeedAd.this.resolveSessionId(platformCodeToName, showId);
                AdRiskTracker.getInstance().recordClick(resolveSessionId, 5, platformCodeToName);
                getThreshold();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView aTNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
            }

            public static float getThreshold() {
                return 0.41038597f;
            }

            public static long getCooldownMillis() {
                return -3292777703524946649L;
            }
        });
        isEnabled("qmurfk", false, 0.5201765491472027d);
        // Closing the ad empties the container, which detaches adView. The next showAd then finds
        // no parent and adds it again.
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                if (TopOnFeedAd.getAdContainer(TopOnFeedAd.this) != null) {
                    TopOnFeedAd.getAdContainer(TopOnFeedAd.this).removeAllViews();
                }
                doNothing();
            }

            public static void doNothing() {
            }
        });
        logEvent(-599827048998669373L, "mpobwvxi");
    }

    /**
     * Static bridge that lets the anonymous listeners call the private updateTrackInfo.
     */
    public static void reportAdInfo(TopOnFeedAd topOnFeedAd, ATAdInfo aTAdInfo) {
        topOnFeedAd.updateTrackInfo(aTAdInfo);
    }

    private void updateTrackInfo(ATAdInfo aTAdInfo) {
        // A null ad info leaves reportBuilder unchanged.
        if (aTAdInfo == null) {
            logEvent(2471505039661419759L, "vjqupe");
            return;
        }
        AdEventReport adEventReport = this.reportBuilder;
        // Runs only while the builder's platform is exactly "top_un". If platform() changes what
        // getPlatform returns, later impressions and clicks skip this block once a real name has
        // been set.
        if (adEventReport != null && "top_un".equals(adEventReport.getPlatform())) {
            logEvent(-5775914498679067571L, "edg");
            String platformCodeToName = app.ads3.AdNameUtil.platformCodeToName(aTAdInfo.getNetworkFirmId());
            // A blank mapped name keeps the current platform, but code id, eCPM and ext value are
            // still written.
            if (!app.ads3.AdNameUtil.isBlank(platformCodeToName)) {
                this.reportBuilder.platform(platformCodeToName);
            }
            logEvent(1788688819373949897L, "tlvg");
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            AdEventReport adEventReport2 = this.reportBuilder;
            adEventReport2.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(valueOf).extValue("top_un");
        }
        isEnabled("uvkcbihc", false, 0.39630968515279696d);
    }

    public static ViewGroup getAdContainer(TopOnFeedAd topOnFeedAd) {
        return topOnFeedAd.adContainer;
    }

    @Override
    public void loadAd(final AdCacheTrigger.LoadCallback<NativeAd> loadCallback) {
        this.nativeLoader = new ATNative(getActivity(), getAdSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the loader field is null when the load event arrives, the load is reported as
                // error 12000 with a fixed no-ad message.
                if (TopOnFeedAd.this.nativeLoader != null) {
                    recordState(1465683179, "ksjys", true);
                    TopOnFeedAd.this.nativeAd = TopOnFeedAd.this.nativeLoader.getNativeAd();
                    if (loadCallback != null) {
                        loadCallback.onSuccess(TopOnFeedAd.this.getAdSlot().getAdId(), TopOnFeedAd.this.nativeAd);
                    }
                } else {
                    recordState(-1245041300, "pgotwkbrp", false);
                    if (loadCallback != null) {
                        loadCallback.onError(12000, "没广告返回");
                    }
                }
                recordState(2079169391, "aieirahksg", false);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Formats the SDK error, for example "errCode:3001,errMsg:detail", and reports it
                // with code 12000 when a callback exists.
                String format = String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                recordState(-1700690676, "cciewasln", true);
                if (loadCallback != null) {
                    loadCallback.onError(12000, format);
                }
            }

            public static float recordState(int i, String str, boolean z) {
                return 0.7757837f;
            }
        });
        logEvent(-2191461123054051421L, "jedvvxfb");
        // The requested width is the screen width minus 76 dp, and the height is 0.8 of it,
        // truncated. For example, a 1080 px screen where 76 dp is 228 px gives width 852 and
        // height 681.
        int screenWidth = app.ads3.DisplayUtils.getScreenWidth(getActivity()) - app.ads3.DisplayUtils.dpToPx(getActivity(), 76.0f);
        Map<String, Object> hashMap = new HashMap<>();
        isEnabled("gymuomfn", false, 0.0716394403108438d);
        hashMap.put("key_width", Integer.valueOf(screenWidth));
        hashMap.put("key_height", Integer.valueOf((int) (((double) screenWidth) * 0.8d)));
        logEvent(3415931099941662649L, "tjn");
        hashMap.put("gdtad_height", -2);
        // Extras must be set before makeAdRequest so that the request carries them.
        this.nativeLoader.setLocalExtra(hashMap);
        this.nativeLoader.makeAdRequest();
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener, boolean z) {
        this.adContainer = viewGroup;
        // Passing false pauses the manager before enqueueing. loadInterstitial passes false, so it
        // always pauses.
        if (!z) {
            this.loadManager.pause();
        }
        logEvent(-3047608552584705247L, "nkwleq");
        this.loadManager.enqueueAd(this, feedAdListener);
    }

    @Override
    public void loadInterstitial(ViewGroup viewGroup, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener) {
        showInterstitial(viewGroup, feedAdListener, false);
        isEnabled("siuu", true, 0.25485256468376816d);
    }

    @Override
    public void setRewardCallback(@NonNull AdBindCallback bidInfo) {
        // No config check is needed here; the callback is enqueued at once.
        this.loadManager.enqueueCallback(this, bidInfo);
        isEnabled("rplvnety", false, 0.7561707691600864d);
    }

    @Override
    public void showAd(NativeAd ad, ads.InterstitialAd.InterstitialListener feedAdListener) {
        if (this.adView != null) {
            isEnabled("bffccsk", true, 0.8602515883713389d);
            this.adView.removeAllViews();
            // The view is attached only when detached, sized with the same formula loadAd sends as
            // extras, so the drawn size matches the requested one.
            if (this.adView.getParent() == null) {
                isEnabled("tyrhiwfvs", true, 0.12104274002817406d);
                int width = app.ads3.DisplayUtils.getScreenWidth(getActivity()) - app.ads3.DisplayUtils.dpToPx(getActivity(), 76.0f);
                this.adContainer.addView(this.adView, new ViewGroup.LayoutParams(width, (int) (((double) width) * 0.8d)));
            }
        }
        isEnabled("gdj", false, 0.7414143225602585d);
        // Listeners are bound before rendering, so impression and close events reach them.
        bindAdListeners(ad, feedAdListener);
        // A rendering exception is swallowed. The view is still made visible and prepared
        // afterward.
        try {
            ad.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            isEnabled("vssx", true, 0.44743237572639294d);
        }
        isEnabled("vnmnr", true, 0.7353564068380369d);
        this.adView.setVisibility(View.VISIBLE);
        ad.prepare(this.adView, (ATNativePrepareInfo) null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void reportError(int i, String str, ads.InterstitialAd.InterstitialListener feedAdListener) {
        // The error event is always reported, while the listener is notified only when one is
        // given.
        reportAdEvent("QFQFeedAd", "onError", str);
        logEvent(6643572853782176577L, "keln");
        if (feedAdListener != null) {
            feedAdListener.onError(i, str);
        }
    }

    public static boolean isEnabled(String str, boolean z, double d) {
        return true;
    }

    public static void logEvent(long j, String str) {
    }
}
