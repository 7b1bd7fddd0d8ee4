// Stand-in for Tencent X5's com.tencent.smtt.sdk.QbSdk (the X5 core loader). This host has no X5
// core to download, so every com.tencent.smtt.sdk.WebView runs on the system WebView: the init
// reports the core step done and the X5 view as not loaded, as the SDK does when it falls back.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5 true when the X5 core was loaded, false when the system WebView is used */
        void onViewInitFinished(boolean isX5);
    }

    /** The settings tune how the X5 core is loaded; with no core to load there is nothing to tune. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
