// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): a full-screen video, shown as the stand-in ad screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import sdkstub.AdScreenActivity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        AdScreenActivity.open(activity, Stub_Standard_Portrait_Activity.class, "TTFullScreenVideoActivity", new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) listener.onVideoComplete();
                else listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }
}
