// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): the SDK entry. Init succeeds on the main thread; the ad manager
// exists only after init. Ad code ids are made from the app id they belong to.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import sdkstub.Stub;

public class TTAdSdk {
    private static TTAdManager manager;
    private static String appId;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * The context is unused and fail is never called here, unlike the SDK, whose init can fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        appId = config.appId;
        manager = new TTAdManager();
        Stub.post(callback::success);
    }

    /** Whether an ad code id belongs to the app the SDK was started with. */
    static boolean ownsCode(String codeId) {
        return appId != null && codeId != null && codeId.startsWith(appId);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
