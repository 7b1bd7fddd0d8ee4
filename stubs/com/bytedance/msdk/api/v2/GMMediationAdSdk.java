// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the SDK entry. initialize "fetches"
// the mediation config on the main thread; then every registered callback hears configLoad.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdkstub.Stub;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static GMAdConfig config;
    private static boolean configLoaded;

    public static void initialize(Context context, GMAdConfig adConfig) {
        if (config != null) return;
        config = adConfig;
        Stub.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback c : new ArrayList<>(CALLBACKS)) c.configLoad();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
        if (configLoaded) {
            Stub.post(() -> {
                if (CALLBACKS.contains(callback)) callback.configLoad();
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /**
     * Gives a fixed text, unlike the SDK, which returns its version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
