// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a reward video. A load always fills; the video is the stand-in ad
// screen, and watching it to its end earns the reward set on the request.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import sdkstub.AdScreenActivity;
import sdkstub.Stub;

public class GMRewardAd extends TTLoadBase {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * This stub never calls onRewardVideoLoadFail and reads only the reward name and amount from
     * the slot, unlike the SDK, whose loads can fail.
     */
    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        Stub.post(() -> {
            loaded();
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        AdScreenActivity.open(activity, Stub_Standard_Portrait_Activity.class, "TTRewardVideoActivity", new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) listener.onRewardedAdShow();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onRewardClick();
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(new RewardItem(true, slot == null ? 0 : slot.rewardAmount, slot == null ? null : slot.rewardName));
                } else {
                    listener.onSkippedVideo();
                }
                listener.onRewardedAdClosed();
            }
        });
    }
}
