// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the SDK entry. Init completes on the main thread; live registers
// when a live config was given.
package com.bytedance.sdk.dp;

import android.content.Context;

import sdkstub.Stub;

public class DPSdk {
    private static DPSdkConfig config;
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    public static class LiveService {
        public void registerLiveListener(LiveListener listener) {
            Stub.post(() -> listener.onLiveRegistered(config != null && config.liveConfig != null));
        }
    }

    /**
     * The configFileName argument is ignored here, and init always reports success, unlike the
     * SDK, which reads that settings file and can report a failed init.
     */
    public static void init(Context context, String configFileName, DPSdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig.initListener != null) Stub.post(() -> sdkConfig.initListener.onInitComplete(true, ""));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return new LiveService();
    }
}
