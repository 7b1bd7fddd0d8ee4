// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): the app's answers on which device data the SDK may read (the
// stand-in reads none).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseAndroidId() { return true; }
}
