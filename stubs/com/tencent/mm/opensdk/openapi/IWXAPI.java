// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.openapi.IWXAPI: the app's handle to
// WeChat (made by WXAPIFactory).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent the entry activity got and hands it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
