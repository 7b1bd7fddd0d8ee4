// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): the SDK entry. Init succeeds on the main thread; the ad manager
// exists only after init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import sdkstub.Stub;

public class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        manager = new TTAdManager();
        Stub.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
