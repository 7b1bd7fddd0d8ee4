// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): settings of the short-video (draw) page.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    int adOffset, titleTopMargin, drawContentType, drawChannelType, quizMode;
    boolean hideClose, hideFollow, hideChannelName;
    IDPDrawListener listener;
    IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * The onClose listener is dropped in this stub, while the SDK keeps it for its close button.
     */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) { hideClose = hide; return this; }
    public DPWidgetDrawParams adOffset(int v) { adOffset = v; return this; }
    public DPWidgetDrawParams titleTopMargin(int v) { titleTopMargin = v; return this; }
    public DPWidgetDrawParams drawContentType(int v) { drawContentType = v; return this; }
    public DPWidgetDrawParams drawChannelType(int v) { drawChannelType = v; return this; }
    public DPWidgetDrawParams quizMode(int v) { quizMode = v; return this; }
    public DPWidgetDrawParams hideFollow(boolean v) { hideFollow = v; return this; }
    public DPWidgetDrawParams hideChannelName(boolean v) { hideChannelName = v; return this; }
    public DPWidgetDrawParams listener(IDPDrawListener v) { listener = v; return this; }
    public DPWidgetDrawParams adListener(IDPAdListener v) { adListener = v; return this; }
}
