// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the older full-screen video API; a load always fills.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import sdkstub.Stub;

public class TTFullVideoAd extends TTLoadBase {
    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
        Stub.post(() -> {
            loaded();
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }
}
