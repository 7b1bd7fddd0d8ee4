// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the network and price of a loaded ad. The stand-in serves every ad itself, as the "pangle"
// network on the requested placement, with no price ("0").
package com.bytedance.msdk.api;

import sdkstub.Stub;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId = Stub.requestId();

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
