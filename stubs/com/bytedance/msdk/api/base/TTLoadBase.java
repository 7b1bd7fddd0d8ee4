// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the common part of the loadable ads: the placement and its best offer.
package com.bytedance.msdk.api.base;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    protected GMAdEcpmInfo ecpm;
    protected boolean ready;

    public TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Marks the ad loaded; the offer of this placement is made here. */
    protected void loaded() {
        ecpm = new GMAdEcpmInfo(adUnitId);
        ready = true;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
