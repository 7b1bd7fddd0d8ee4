// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public int adCount = 1;
    public int orientation;
    public int nativeAdType;
    public String mediaExtra;
    public String userId;
    public float expressWidth, expressHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String v) { slot.codeId = v; return this; }
        public Builder setAdCount(int v) { slot.adCount = v; return this; }
        /**
         * The image size and the deep-link flag below are dropped in this stub, unlike the SDK,
         * whose slot keeps them for the request.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setNativeAdType(int v) { slot.nativeAdType = v; return this; }
        public Builder setOrientation(int v) { slot.orientation = v; return this; }
        public Builder setMediaExtra(String v) { slot.mediaExtra = v; return this; }
        public Builder setUserID(String v) { slot.userId = v; return this; }

        public AdSlot build() {
            return slot;
        }
    }
}
