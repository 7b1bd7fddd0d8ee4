// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): the SDK settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public String appName;
    public boolean debug;
    public TTCustomController customController;

    public void setCustomController(TTCustomController controller) {
        this.customController = controller;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String v) { config.appId = v; return this; }
        public Builder appName(String v) { config.appName = v; return this; }
        public Builder debug(boolean v) { config.debug = v; return this; }
        /**
         * These settings are dropped in this stub, unlike the SDK's builder, which keeps each one
         * in the config.
         */
        public Builder useTextureView(boolean v) { return this; }
        public Builder titleBarTheme(int v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }

        public TTAdConfig build() {
            return config;
        }
    }
}
