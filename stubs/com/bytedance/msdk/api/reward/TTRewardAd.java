// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the older reward video API; a load always fills.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import sdkstub.Stub;

public class TTRewardAd extends TTLoadBase {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        Stub.post(() -> {
            loaded();
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }
}
