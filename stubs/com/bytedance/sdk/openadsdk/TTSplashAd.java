// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): a splash ad: the "Ad" placeholder view, dismissed when its countdown
// ends or when skipped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import sdkstub.Stub;

public class TTSplashAd {
    private final Context context;
    private AdInteractionListener listener;
    private View view;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        if (view == null) {
            view = Stub.splashView(context, () -> {
                if (listener != null) listener.onAdShow(view, 3);
            }, () -> {
                if (listener != null) listener.onAdClicked(view, 3);
            }, skipped -> {
                if (listener == null) return;
                if (skipped) listener.onAdSkip();
                else listener.onAdTimeOver();
            });
        }
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
