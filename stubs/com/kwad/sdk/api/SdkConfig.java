// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the SDK settings.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder appId(String v) { c.appId = v; return this; }
        /**
         * This stub ignores the flag.
         */
        public Builder showNotification(boolean v) { return this; }

        public SdkConfig build() {
            return c;
        }
    }
}
