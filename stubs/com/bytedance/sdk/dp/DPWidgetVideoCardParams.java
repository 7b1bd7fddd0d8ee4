// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): settings of the video card.
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {
    boolean hideTitle;
    IDPVideoCardListener listener;
    DislikeListener dislikeListener;
    Activity activity;

    public interface DislikeListener {
        void onSelected(String msg);
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean v) { hideTitle = v; return this; }
    public DPWidgetVideoCardParams listener(IDPVideoCardListener v) { listener = v; return this; }
    public DPWidgetVideoCardParams dislikeListener(Activity activity, DislikeListener v) {
        this.activity = activity;
        dislikeListener = v;
        return this;
    }
}
