// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): how a splash ad ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final boolean skipped;

    public ATSplashAdExtraInfo(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isSkipped() {
        return skipped;
    }
}
