// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): a splash ad; a load always fills, and the shown ad is the "Ad"
// placeholder in the app's container, dismissed when its countdown ends or when skipped.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import sdkstub.Stub;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;

    /**
     * fetchAdTimeout is ignored here: loads never time out, so onAdLoaded always gets false,
     * unlike the SDK.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        Stub.post(() -> {
            if (mListener != null) mListener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        Stub.splash(container, () -> {
            if (mListener != null) mListener.onAdShow(info);
        }, () -> {
            if (mListener != null) mListener.onAdClick(info);
        }, skipped -> {
            if (mListener != null) mListener.onAdDismiss(info, new ATSplashAdExtraInfo(skipped));
        });
    }
}
