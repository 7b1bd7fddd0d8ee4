// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk): the video player of a native ad; it plays nothing and shows the
// "Ad" placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import sdkstub.Stub;

public class XNativeView extends FrameLayout {
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    /**
     * These setters do nothing here; the SDK player plays the item with them.
     */
    public void setNativeItem(NativeResponse response) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(Stub.placeholder(getContext()));
        if (listener != null) Stub.post(listener::onRenderingStart);
    }
}
