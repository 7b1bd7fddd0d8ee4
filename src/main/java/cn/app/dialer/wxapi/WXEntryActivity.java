/*
 * Receives WeChat's callback intents, lets the WeChat SDK parse them, and closes after each
 * answer. A sign-in answer starts a chain of two Volley GET requests whose success ends in
 * onUserInfo, while every failure ends in LoginManager.markLoginFailed. A share answer becomes a
 * local broadcast. The network work is static and holds the application context, so it keeps
 * running after the activity has finished.
 */
package cn.app.dialer.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.client.sdk.core.LoginManager;
import app.feed.UrlConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat's answers to the app (<package>.wxapi.WXEntryActivity).
 * <ul>
 *     <li>Sign-in: the auth code is exchanged at WeChat's web api for the openid and the user's
 *     profile, which are stored as "login_wx_openid" and "login_wx_info_detail"; then, where the
 *     app signs in with WeChat, it logs in with the openid (LoginManager.login, which binds the
 *     profile when the account is not bound yet), else it binds the profile to the account it is
 *     signed in with (LoginManager.bindWechatInfo).</li>
 *     <li>Share: the result goes to the web page that shared, through the
 *     THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE broadcast (SHARE_RESULT 1 done, 0 not).</li>
 * </ul>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Public so the sharing page's receiver can register for it; it is delivered in-process only,
     * through LocalBroadcastManager.
     */
    public static final String ACTION_WX_SHARE_RESULT = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";

    /**
     * Passed through UrlConfig.resolve before use, so the host actually requested may differ from
     * this one.
     */
    private static final String WX_API_BASE = "https://api.weixin.qq.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new answer, not the first
        // one.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        String appId = LoginManager.getInstance().getWeChatAppId(this);
        // A fresh api object for each intent, built with the app id LoginManager supplies; the
        // false argument turns off signature checking.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        // handleIntent returns false when the intent is not a WeChat answer. No onReq or onResp
        // will follow, so the activity closes here.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in and send-message answers are acted on; any other type only finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The application context is passed because this activity finishes right after
                // this call.
                fetchUserInfo(getApplicationContext(), ((SendAuth.Resp) resp).code);
            } else {
                // Every non-OK code, whether cancel or denial, is reported as a failed login.
                LoginManager.getInstance().markLoginFailed("登陆取消");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Intent result = new Intent(ACTION_WX_SHARE_RESULT);
            // 1 only for ERR_OK; cancel, denial and every other error become 0.
            result.putExtra("SHARE_RESULT", resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        }
        // Finishes without waiting for the token requests, which run on their own queue.
        finish();
    }

    /**
     * Code -> access token and openid (sns/oauth2/access_token) -> profile (sns/userinfo).
     */
    private static void fetchUserInfo(final Context context, String code) {
        // A new request queue for each sign-in; both requests below share it.
        final RequestQueue queue = Volley.newRequestQueue(context);
        final String base = UrlConfig.resolve(WX_API_BASE);
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        String tokenUrl = base + "sns/oauth2/access_token?appid=" + appId + "&code=" + code
                + "&grant_type=authorization_code";
        queue.add(new JsonObjectRequest(Request.Method.GET, tokenUrl, null, token -> {
            final String openId = token.optString("openid");
            String accessToken = token.optString("access_token");
            // An answer without openid or access_token counts as a failure; its errmsg, when
            // present, becomes the failure message.
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                LoginManager.getInstance().markLoginFailed(token.optString("errmsg", "微信登录失败"));
                return;
            }
            // openId is captured here so it can be stored alongside the profile returned by this
            // second request.
            String infoUrl = base + "sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
            queue.add(new JsonObjectRequest(Request.Method.GET, infoUrl, null, info -> {
                onUserInfo(context, openId, info);
            }, error -> LoginManager.getInstance().markLoginFailed("微信登录失败")));
        }, error -> LoginManager.getInstance().markLoginFailed("微信登录失败")));
    }

    private static void onUserInfo(Context context, String openId, JSONObject info) {
        // Both values are stored before login or binding runs; bindWechatInfo receives only the
        // context, not the profile.
        QfqPreferencesUtil.putString(context, "login_wx_openid", openId);
        QfqPreferencesUtil.putString(context, "login_wx_info_detail", info.toString());
        // The tracking setting picks the branch: when it is on, the app logs in with the openid.
        if (LoginManager.getInstance().getSettings().isTrackingEnabled()) {
            LoginManager.getInstance().login(context, openId);
        } else {
            // Signed in by device already: the profile is bound to that account.
            LoginManager.getInstance().bindWechatInfo(context);
        }
    }
}
