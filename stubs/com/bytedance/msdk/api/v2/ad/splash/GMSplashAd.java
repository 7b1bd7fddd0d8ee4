// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a splash ad; a load always fills, and the shown ad is the "Ad"
// placeholder in the app's container, dismissed when its countdown ends.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import sdkstub.Stub;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * This stub ignores the slot and the fallback request info and never reports a failure or
     * timeout, unlike the SDK, which loads with them and can fail or time out.
     */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        Stub.post(() -> {
            loaded();
            callback.onSplashAdLoadSuccess();
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        Stub.splash(container, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClicked();
        }, skipped -> {
            if (listener == null) return;
            if (skipped) listener.onAdSkip();
            listener.onAdDismiss();
        });
    }
}
