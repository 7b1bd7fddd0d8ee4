// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): the network and price of a shown ad. The stand-in serves every
// ad itself and reports it as the Pangle network (firm id 15) on the requested placement, with
// no price.
package com.anythink.core.api;

import sdkstub.Stub;

public class ATAdInfo {
    private final String placementId;
    private final String showId = Stub.requestId();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", placement=" + placementId + ", firm=" + getNetworkFirmId() + "}";
    }
}
