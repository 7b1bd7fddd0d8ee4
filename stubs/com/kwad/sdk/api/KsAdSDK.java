// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the SDK entry; the load manager exists once the SDK is initialised.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig config) {
        // Both arguments are ignored here, unlike the real SDK, which reads its settings from
        // config.
        loadManager = new KsLoadManager();
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
