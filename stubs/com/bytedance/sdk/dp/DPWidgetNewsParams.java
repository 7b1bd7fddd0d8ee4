// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): settings of the news page.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    int offscreenPageLimit;
    boolean showRefreshAnim = true;
    String channelCategory;
    IDPNewsListener listener;
    IDPAdListener adListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int v) { offscreenPageLimit = v; return this; }
    public DPWidgetNewsParams showRefreshAnim(boolean v) { showRefreshAnim = v; return this; }
    public DPWidgetNewsParams channelCategory(String v) { channelCategory = v; return this; }
    public DPWidgetNewsParams listener(IDPNewsListener v) { listener = v; return this; }
    public DPWidgetNewsParams adListener(IDPAdListener v) { adListener = v; return this; }
}
