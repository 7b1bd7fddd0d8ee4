// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): a reward video, shown as the stand-in ad screen; watching it to
// its end earns the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import sdkstub.AdScreenActivity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        AdScreenActivity.open(activity, Stub_Standard_Portrait_Activity.class, "TTRewardVideoActivity", new AdScreenActivity.Events() {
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
                if (completed) {
                    listener.onVideoComplete();
                    // The reward is verified with amount 0 and no name, and onRewardArrived is
                    // never called, unlike the SDK, which passes the reward set for the code id.
                    listener.onRewardVerify(true, 0, null, 0, null);
                } else {
                    listener.onSkippedVideo();
                }
                listener.onAdClose();
            }
        });
    }
}
