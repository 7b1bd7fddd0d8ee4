// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): Baidu network options (kept, not used: there is no Baidu network here).
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    public static class Builder {
        public Builder setGDTExtraOption(int style) {
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            return this;
        }

        public BaiduExtraOptions build() {
            return new BaiduExtraOptions();
        }
    }
}
