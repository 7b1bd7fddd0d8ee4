// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded native ad. An express ad renders itself as the "Ad"
// placeholder; a self-rendered ad gives the app a large-image creative titled "Ad" with no images.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.ArrayList;
import java.util.List;

import sdkstub.Stub;

public class GMNativeAd extends TTLoadBase {
    private final boolean express;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    public GMNativeAd(Activity activity, String adUnitId, boolean express) {
        super(activity, adUnitId);
        this.express = express;
        loaded();
    }

    public boolean isExpressAd() {
        return express;
    }

    public int getAdImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 3;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public boolean hasDislike() {
        return true;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    /** Express ads: builds the placeholder view and reports it rendered. */
    public void render() {
        FrameLayout root = new FrameLayout(activity);
        TextView ad = Stub.placeholder(activity);
        ad.setOnClickListener(v -> clicked());
        root.addView(ad, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setPadding(16, 8, 16, 8);
        // The close button opens no dialog here: it calls onShow and then onSelected with position
        // 0 at once, whereas the SDK shows its dislike dialog and reports the user's choice.
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "close");
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        expressView = root;
        Stub.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
            Stub.post(this::shown);
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /** Self-rendered ads: the app's views become the ad's click area, and the ad counts as shown. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) all.addAll(clickViews);
        if (creativeViews != null) all.addAll(creativeViews);
        for (View v : all) {
            v.setOnClickListener(x -> clicked());
        }
        Stub.post(this::shown);
    }

    private void shown() {
        if (listener != null) listener.onAdShow();
    }

    private void clicked() {
        if (listener != null) listener.onAdClick();
    }
}
