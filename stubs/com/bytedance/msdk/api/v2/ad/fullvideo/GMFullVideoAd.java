// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a full-screen video; a load always fills and the video is the
// stand-in ad screen.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import sdkstub.AdScreenActivity;
import sdkstub.Stub;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        Stub.post(() -> {
            loaded();
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        ready = false;
        AdScreenActivity.open(activity, Stub_Standard_Portrait_Activity.class, "TTFullScreenVideoActivity", new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) listener.onFullVideoAdShow();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onFullVideoAdClick();
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) listener.onVideoComplete();
                else listener.onSkippedVideo();
                listener.onFullVideoAdClosed();
            }
        });
    }
}
