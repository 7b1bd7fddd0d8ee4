/*
 * Caches one IWXAPI per process. It is created and registered on the first call with that call's
 * app id, and later calls get the cached object whatever appId they pass. When WeChat is not
 * installed, a toast is shown and null is returned without caching, so the next call tries again.
 * launchMiniProgram does not use the cache and creates a new API object on each call.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads3.ToastUtils2;

public class WxApiManager {
    private static IWXAPI api;

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context, "没有安装微信");
                return null;
            }
            api = wxApi;
            wxApi.registerApp(appId);
        }
        return api;
    }


    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI wxApi = getApi(context, appId);
        if (wxApi != null) {
            wxApi.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state combines a fixed prefix with the package name, e.g. "sendAuth_" followed
            // by the app's package.
            req.state = "sendAuth_" + context.getPackageName();
            // api is the cached field, which is the same object getApi just returned as wxApi.
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 小程序原始ID
        req.path = path;    //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
