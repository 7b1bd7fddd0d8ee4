// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): Baidu network options (kept, not used: there is no Baidu network here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
