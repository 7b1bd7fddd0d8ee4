// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): a loaded native ad: the "Ad" placeholder with a close mark,
// rendered into the app's ATNativeAdView.
package com.anythink.nativead.api;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import sdkstub.Stub;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener listener;
    private ATNativeDislikeListener dislike;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislike = listener;
    }

    public void renderAdContainer(ATNativeAdView view, ATNativeAdRenderer<?> renderer) {
        view.removeAllViews();
        TextView ad = Stub.placeholder(view.getContext());
        view.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(view.getContext());
        close.setText("×");
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> {
            if (dislike != null) dislike.onAdCloseButtonClick(view, info);
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (view.getChildCount() > 0) {
            view.getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(view, info);
            });
        }
        Stub.post(() -> {
            if (listener != null) listener.onAdImpressed(view, info);
        });
    }
}
