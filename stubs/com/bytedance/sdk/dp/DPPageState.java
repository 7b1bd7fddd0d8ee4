// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the state of a content page.
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
