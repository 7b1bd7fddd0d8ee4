// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): GDT network options (kept, not used: there is no GDT network here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
