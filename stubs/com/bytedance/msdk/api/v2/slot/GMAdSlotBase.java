// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the request settings shared by every ad type.
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotBase {
    public int adCount = 1;
    public int adStyleType;
    public int orientation;
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public boolean muted;
    public float volume;
    public int timeOut;
    public final Map<String, Object> extra = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) { this.slot = slot; }

        public B setAdCount(int v) { slot.adCount = v; return (B) this; }
        public B setAdStyleType(int v) { slot.adStyleType = v; return (B) this; }
        public B setOrientation(int v) { slot.orientation = v; return (B) this; }
        public B setRewardName(String v) { slot.rewardName = v; return (B) this; }
        public B setRewardAmount(int v) { slot.rewardAmount = v; return (B) this; }
        public B setUserID(String v) { slot.userId = v; return (B) this; }
        public B setMuted(boolean v) { slot.muted = v; return (B) this; }
        public B setVolume(float v) { slot.volume = v; return (B) this; }
        public B setTimeOut(int v) { slot.timeOut = v; return (B) this; }
        public B setCustomData(Map<String, String> v) { slot.extra.put("customData", v); return (B) this; }
        public B setExtraObject(String key, Object v) { slot.extra.put(key, v); return (B) this; }
        /**
         * From setBidNotify through setGMAdSlotBaiduOption, these builder calls drop their
         * argument in this stub, while the SDK's builder keeps each value on the slot it builds.
         */
        public B setBidNotify(boolean v) { return (B) this; }
        public B setDownloadType(int v) { return (B) this; }
        public B setImageAdSize(int width, int height) { return (B) this; }
        public B setSplashButtonType(int v) { return (B) this; }
        public B setUseSurfaceView(boolean v) { return (B) this; }
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption v) { return (B) this; }
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption v) { return (B) this; }

        public S build() {
            return slot;
        }
    }
}
