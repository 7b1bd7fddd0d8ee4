// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): the creative a native ad renderer draws.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd {
    public View getAdMediaView(Object... args) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }
}
