// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): load callback of native ads.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
