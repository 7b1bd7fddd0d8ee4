// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the SDK settings.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public String appId;
    public String appName;
    public boolean debug;

    public static class Builder {
        private final GMAdConfig c = new GMAdConfig();

        public Builder setAppId(String v) { c.appId = v; return this; }
        public Builder setAppName(String v) { c.appName = v; return this; }
        public Builder setDebug(boolean v) { c.debug = v; return this; }

        public GMAdConfig build() {
            return c;
        }
    }
}
