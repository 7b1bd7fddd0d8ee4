// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): how a video is played.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    boolean landscape;

    public static class Builder {
        private final KsVideoPlayConfig c = new KsVideoPlayConfig();

        public Builder showLandscape(boolean v) { c.landscape = v; return this; }

        public KsVideoPlayConfig build() {
            return c;
        }
    }
}
