// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): an express (SDK-rendered) ad: the "Ad" placeholder with a close
// mark. Banner and feed ads go into the app's container; an interaction ad shows as a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sdkstub.Stub;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;
    private Dialog dialog;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no dislike dialog is shown: a tap on the close mark calls onShow
     * and then onSelected at once, unlike the SDK, which shows its dialog and waits for the user's
     * choice.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return 3;
    }

    public void render() {
        FrameLayout root = new FrameLayout(context);
        TextView ad = Stub.placeholder(context);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(root, getInteractionType());
        });
        root.addView(ad, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "close", false);
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        // An ad in the app's container counts as shown once it is on screen; an interaction ad
        // reports its show from its dialog.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (dialog == null && listener != null) listener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = root;
        Stub.post(() -> {
            if (listener != null) listener.onRenderSuccess(root, -1, -2);
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void showInteractionExpressAd(Activity activity) {
        if (view == null) return;
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        dialog.show();
        if (listener != null) listener.onAdShow(view, getInteractionType());
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
