// Stand-in for the Pangle novel SDK (com.bytedance.novel): the SDK settings.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    String appId, appName, appVersionName, channel, jsonFileName;
    long appVersionCode;
    INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig c = new NovelConfig();

        public Builder appId(String v) { c.appId = v; return this; }
        public Builder appName(String v) { c.appName = v; return this; }
        public Builder appVersionName(String v) { c.appVersionName = v; return this; }
        public Builder appVersionCode(long v) { c.appVersionCode = v; return this; }
        public Builder channel(String v) { c.channel = v; return this; }
        public Builder jsonFileName(String v) { c.jsonFileName = v; return this; }
        /**
         * From preAdCodeId through endAdCodeId, these builder calls drop their ad code id in this
         * stub, while the SDK keeps them in its config.
         */
        public Builder preAdCodeId(String v) { return this; }
        public Builder midAdCodeId(String v) { return this; }
        public Builder excitingAdCodeId(String v) { return this; }
        public Builder interstitialCodeId(String v) { return this; }
        public Builder bannerAdCodeId(String v) { return this; }
        public Builder endAdCodeId(String v) { return this; }
        public Builder initListener(INovelInitListener v) { c.initListener = v; return this; }

        public NovelConfig build() {
            return c;
        }
    }
}
