// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): an interstitial (full) ad; a load always fills and the ad is the
// stand-in ad screen.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import sdkstub.AdScreenActivity;
import sdkstub.Stub;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        Stub.post(() -> {
            loaded();
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        AdScreenActivity.open(activity, Stub_Standard_Portrait_Activity.class, "TTFullScreenVideoActivity", new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onInterstitialFullShow();
                    listener.onAdOpened();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onInterstitialFullClick();
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) listener.onVideoComplete();
                else listener.onSkippedVideo();
                listener.onInterstitialFullClosed();
            }
        });
    }
}
