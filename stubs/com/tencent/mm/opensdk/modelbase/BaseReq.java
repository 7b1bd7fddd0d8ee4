// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.modelbase.BaseReq: a request the app
// sends to WeChat through IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Echoed back in the response, so the app can match them. */
    public String transaction;

    public abstract int getType();
}
