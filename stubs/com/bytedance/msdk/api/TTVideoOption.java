// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): video playback options.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public boolean muted;
    public float volume;

    public static class Builder {
        private final TTVideoOption option = new TTVideoOption();

        public Builder setMuted(boolean muted) {
            option.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            option.volume = volume;
            return this;
        }

        public Builder setGDTExtraOption(GDTExtraOption extra) {
            return this;
        }

        public Builder setBaiduExtraOption(BaiduExtraOptions extra) {
            return this;
        }

        public TTVideoOption build() {
            return option;
        }
    }
}
