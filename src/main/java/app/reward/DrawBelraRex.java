/*
 * showFeed waits for the GroMore mediation config before loading. It loads at once when the config
 * is already in; otherwise it registers a one-shot callback that unregisters itself and then
 * loads. loadBanner requests a single express native ad of the slot's width and height, attaches
 * an express listener, renders it and, on render success, puts it in the container. Load, empty
 * and render failures are reported and passed to the listener with code 2200. configCallback and
 * nativeAd are the two things destroy releases, and either may still be pending when it runs.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.FeedAd;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;

/**
 * The GroMore ("csj_un") banner: one express ad of the slot's size, rendered into the caller's
 * container once the mediation config is in, reported under the "QFQBannerAd" tag as the CSJ
 * banner is.
 */
public class DrawBelraRex extends AdReportBase implements FeedAd {
    private GMNativeAd nativeAd;
    private GMSettingConfigCallback configCallback;
    private final AdSlot slot;

    public DrawBelraRex(AdSlot adSlot, AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        this.slot = adSlot;
        reportBuilder = AdEventReport.create(adSlot, 2, getAdSlot());
    }

    @Override
    public void showFeed(ViewGroup container, FeedListener listener) {
        // When the config is already in, the banner loads directly and no callback is registered.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(container, listener);
            return;
        }
        configCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregistering inside the callback makes it fire once, and clearing the field
                // tells destroy there is nothing left to unregister.
                GMMediationAdSdk.unregisterConfigCallback(this);
                configCallback = null;
                loadBanner(container, listener);
            }
        };
        GMMediationAdSdk.registerConfigCallback(configCallback);
    }

    private void loadBanner(ViewGroup container, FeedListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            // A null activity is reported with the same 2200 code as ad failures, and no request
            // is made.
            listener.onError(2200, "activity is null");
            return;
        }
        // Asks for exactly one ad sized from the slot's width and height, so ads.get(0) below is
        // the only result expected.
        GMAdSlotNative nativeSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setAdCount(1)
                .setImageAdSize(slot.getAdWidth(), slot.getAdHeight())
                .build();
        new GMUnifiedNativeAd(activity, getAdSlot().getAdId()).loadAd(nativeSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A successful load with no ads is treated as a failure, so the listener still
                // hears an outcome.
                if (ads == null || ads.isEmpty()) {
                    reportAdEvent("QFQBannerAd", "onError", "banner广告异常");
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                // Kept in a field so destroy can release it and the render callback can fetch its
                // view.
                nativeAd = ads.get(0);
                nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        reportAdEvent("QFQBannerAd", "onError", msg);
                        listener.onError(2200, msg);
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        View view = nativeAd.getExpressView();
                        if (view != null) {
                            // Existing children are cleared first, so a re-shown banner replaces
                            // the old view instead of stacking with it. A null express view leaves
                            // the container as it was.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        reportAdEvent("QFQBannerAd", "onAdClicked", "");
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow() {
                        reportAdEvent("QFQBannerAd", "onAdShow", "");
                        listener.onAdShow();
                    }
                });
                // The container is filled only from onRenderSuccess, not after this call returns.
                nativeAd.render();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // A null AdError is reported with an empty message.
                String msg = adError == null ? "" : adError.message;
                reportAdEvent("QFQBannerAd", "onError", msg);
                listener.onError(2200, msg);
            }
        });
    }

    @Override
    public void destroy() {
        // If destroy runs before the config arrives, removing the pending callback stops a later
        // config load from starting a banner.
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
