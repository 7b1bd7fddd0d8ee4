// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): a reward video. A load always fills; the video is the stand-in ad
// screen, and watching it to its end earns the reward.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import sdkstub.AdScreenActivity;
import sdkstub.Stub;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        Stub.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        AdScreenActivity.open(activity, new AdScreenActivity.Events() {
            @Override
            public void onShow() {
                if (listener != null) listener.onRewardedVideoAdPlayStart(info);
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
            }

            @Override
            public void onEnd(boolean completed) {
                if (listener == null) return;
                if (completed) {
                    listener.onRewardedVideoAdPlayEnd(info);
                    listener.onReward(info);
                }
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
