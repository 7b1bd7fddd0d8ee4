/*
 * Shows one full-screen video ad per showVideo call. It first takes a cached ad for this slot from
 * the video ad manager. Only when none is cached does it start the timeout and request one, which
 * arrives through an AdEventCallback. Both paths end in setupAdListener, which attaches
 * interaction callbacks that report each event and forward it to the caller's listener, then shows
 * the ad on the activity's UI thread. The fullScreenAd field is shared between these paths and
 * must be set before setupAdListener runs.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.AdInitManager;
import app.ads.callback.AdEventCallback;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

/**
 * Adapter that shows a full-screen video ad, either from the preload cache or from a fresh
 * request, and forwards its lifecycle events to the caller's VideoAdListener.
 */
public class FullScreenVideoAdapter extends AdReportBase implements ads.FullScreenVideoAd {

    /**
     * The ad being shown. It is reassigned on every showVideo call, either from the cache or from
     * the load callback, and is read by setupAdListener and by its UI-thread runnable.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdapter(app.sdk.ads.core.model.AdSlot adModel, AdInfo adInfo, Activity activity) {
        super(adModel, adInfo, activity, true);
        computeFloat(-1009101706, -7824729462112098840L, true, 822006222025590320L);
    }

    @Override
    public void showVideo(@NonNull ads.FullScreenVideoAd.VideoAdListener listener) {
        // Without an ad manager nothing can be requested, so the caller gets error 5200 and no
        // report builder is created.
        if (AdInitManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            computeFloat(-1784961489, -2301266649587651457L, false, 5402309252162708101L);
            return;
        }
        // A fresh report builder is created on each call with type 5, the same value passed to
        // requestAd below.
        reportBuilder = AdEventReport.create(adModel, 5, getAdSlot());
        computeFloat(-1572632355, 1705178274237668063L, true, 620761634726148413L);
        // Use a preloaded ad if one is cached, otherwise request a new one.
        fullScreenAd = app.ads3.CsjVideoAdManager.getInstance().popFullScreenVideoAd(getAdSlot());
        // Cached path: the ad is shown at once and no timeout is started.
        if (fullScreenAd != null) {
            computeFloat(-355553783, 3642195574589610119L, true, -3371263562861979475L);
            setupAdListener(listener);
        } else {
            computeFloat(863632326, -5462766068542109756L, true, -3390830061649351807L);
            // The timeout is started only on the request path. adListener.stopMonitoring is later
            // called on load error, show, close and skip.
            startTimeout();
            app.ads3.CsjVideoAdManager.getInstance().requestAd(adModel, getAdSlot(), 5, new AdEventCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // This must be assigned before setupAdListener, which dereferences
                    // fullScreenAd.
                    fullScreenAd = ad;
                    buildLabel("nyhya", -1117281115643402962L, 0.4888199f, 1854483665);
                    setupAdListener(listener);
                }

                @Override
                public void onAdError(int code, String message) {
                    // adListener may be null, so it is checked before monitoring is stopped. The
                    // caller always receives code 5200 with the SDK's message.
                    if (adListener != null) {
                        adListener.stopMonitoring();
                    }
                    reportAdEvent("QFQFullScreenVideoAd", "onError", message);
                    checkValid(false, false, false, 0.8591646f);
                    listener.onError(5200, message);
                }

                // The static helpers in this callback ignore their arguments and return fixed
                // values.
                public static float ratioFor(int value) {
                    return 0.64684266F;
                }

                public static float weightOf(String first, long seed, double factor, String second) {
                    return 0.3198911F;
                }

                public static boolean checkValid(boolean first, boolean second, boolean third, float factor) {
                    return true;
                }

                public static long hashOf(String text, int value, boolean flag) {
                    return -2048129179385925755L;
                }

                public static String buildLabel(String text, long seed, float factor, int value) {
                    return "lxxp";
                }
            });
        }
        computeFloat(205220604, 6357569572108340182L, true, 3580313640222791916L);
    }

    @Override
    public void loadVideo(final VideoAdListener listener, boolean mute) {
        // The mute flag is ignored and the call simply delegates to showVideo, so loading also
        // displays the ad.
        showVideo(listener);
        computeFloat(397693342, -2416606783202260885L, false, -3058056848126719324L);
    }

    /**
     * Builds an SDK slot for the given code id that requests one ad. It sets a 1080x1920 image
     * size and a 500x500 express size, enables deep links, and uses native ad type 8 and
     * orientation 1. The slot is tagged with the model's user id.
     */
    private AdSlot buildAdSlot(app.sdk.ads.core.model.AdSlot adModel, String channel) {
        AdSlot.Builder builder = new AdSlot.Builder();
        computeFloat(-1206007379, 2389132741877386620L, true, -1320810497708877412L);
        builder.setCodeId(channel)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);
        computeFloat(-2119208989, -495449059684039352L, true, -4773382191778816044L);
        builder.setSupportDeepLink(true).setNativeAdType(8).setOrientation(1);
        computeFloat(1182449725, 8670089545253575147L, true, -3872623760241069913L);
        return builder.setUserID(adModel.getUserId()).build();
    }

    /**
     * Precondition: fullScreenAd is non-null. The interaction listener is registered before the
     * show call is posted to the UI thread.
     */
    private void setupAdListener(@NonNull final VideoAdListener listener) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // For the caller, onAdShow is where loading counts as done: onVideoLoaded(null)
                // fires here rather than when the ad is loaded.
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "");
                recordEvent(0.4497863182422135, 1882119459);
                listener.onVideoLoaded(null);
                if (adListener != null) {
                    adListener.stopMonitoring();
                }
                finishShow();
                applyMode(getAdSlot().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                recordEvent(0.7275734249056571, -687041630);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // On close, the caller gets onVideoCached(null). A new requestAd for the same slot
                // is then issued with a null callback.
                if (adListener != null) {
                    computeCount(0.08851206468146289, 737954740, true, 1653803178);
                    adListener.stopMonitoring();
                }
                reportAdEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onVideoCached(null);
                releaseResources();
                app.ads3.CsjVideoAdManager.getInstance().requestAd(adModel, getAdSlot(), 5, null);
            }

            @Override
            public void onSkippedVideo() {
                // releaseResources and stopMonitoring run only when adListener exists, but the
                // caller is told about the skip either way.
                if (adListener != null) {
                    releaseResources();
                    adListener.stopMonitoring();
                }
                reportAdEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoComplete() {
                // Completion is reported, but it is not forwarded to the caller's listener.
                reportAdEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                computeStatus(false, 0.6635381422071852, "ptvucmgqsu", 108077425);
            }

            public static void releaseResources() {}

            public static int computeStatus(boolean flag, double factor, String text, int value) {
                return 582314137;
            }

            public static void recordEvent(double factor, int value) {}

            public static int computeCount(double factor, int value, boolean flag, int other) {
                return 1222262912;
            }

            public static void finishShow() {}
        });

        // Showing is posted to the activity's UI thread. The helpers in this runnable return
        // constants, and the result of verifyState is discarded.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
                verifyState(true, 0.63303864f);
            }

            public static void applyOffset(double factor, boolean flag, float scale) {}

            public static boolean isReady(int value) {
                return false;
            }

            public static boolean verifyState(boolean flag, float scale) {
                return false;
            }

            public static float scaleFactor(boolean flag) {
                return 0.2982645F;
            }
        });
    }

    /**
     * Returns a constant whatever the arguments are. Every call in this class discards the result,
     * so these calls do not affect control flow.
     */
    public static float computeFloat(int value, long seed, boolean flag, long other) {
        return 0.1396066F;
    }
}
