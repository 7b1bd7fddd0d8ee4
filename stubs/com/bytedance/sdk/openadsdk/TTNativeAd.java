// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): a self-rendered ad: the app's views become its click area.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sdkstub.Stub;

public class TTNativeAd {
    protected final Context context;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    /**
     * A fixed title and an empty description, unlike the SDK, which returns the loaded ad's own
     * texts.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public int getInteractionType() {
        return 3;
    }

    public void setActivityForDownloadApp(android.app.Activity activity) {
    }

    public int getImageMode() {
        return 3;
    }

    /**
     * Always empty here, unlike the SDK, which lists the ad's images.
     */
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (clickViews == null || !clickViews.contains(v)) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
            }
        }
        Stub.post(() -> listener.onAdShow(this));
    }
}
