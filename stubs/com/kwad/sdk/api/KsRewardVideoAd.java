// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a reward video, shown in the stand-in reward video Activity;
// watching it to its end earns the reward.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import sdkstub.AdScreenActivity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored here, so landscape is not applied as it is in the real SDK.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        long start = System.currentTimeMillis();
        AdScreenActivity.open(activity, KsRewardVideoActivity.class, null, new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) listener.onVideoPlayStart();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                } else {
                    listener.onVideoSkipToEnd(System.currentTimeMillis() - start);
                }
                listener.onPageDismiss();
            }
        });
    }
}
