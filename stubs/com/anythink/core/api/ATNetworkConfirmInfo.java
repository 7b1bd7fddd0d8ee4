// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): the details of a download confirmation (never asked here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
