// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): which views of a native ad take clicks (all of it, when absent).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
