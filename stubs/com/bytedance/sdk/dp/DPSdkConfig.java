// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the SDK settings.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    boolean debug;
    LiveConfig liveConfig;
    InitListener initListener;
    IDPPrivacyController privacyController;

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            this.generalAppId = appId;
            return this;
        }
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        this.privacyController = controller;
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean v) { config.debug = v; return this; }
        public Builder liveConfig(LiveConfig v) { config.liveConfig = v; return this; }
        public Builder initListener(InitListener v) { config.initListener = v; return this; }

        public DPSdkConfig build() {
            return config;
        }
    }
}
