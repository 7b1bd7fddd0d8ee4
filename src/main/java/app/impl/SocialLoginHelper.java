/*
 * Implements third-party login and binding for WeChat, the WeChat mini program, Alipay and other
 * numbered platforms, reporting the outcome through a LoginCallback. loginWithPlatform chooses a
 * route from an int code; loginWithToken takes a platform name, checks the WeChat set-up, loads
 * remote config and hands off to bindPlatform. bindPlatform either logs in directly or opens a tip
 * dialog, depending on a config flag. checkWechatBinding guards every WeChat route by reporting
 * the failure itself and returning false.
 */
package app.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.feed.TaskManager;

import app.service.ServiceManager;
import app.service.ThirdPartyLoginService;

import alipayauth.AdManager;

import app.share.WxApiManager;

import app.utils.ToastHelper;

import vch.qqf.common.QfqStatistics;

import app.client.sdk.core.LoginManager;

public class SocialLoginHelper implements ThirdPartyLoginService {
    /**
     * Relays the result of the Alipay page launched by loginWithAlipay to the caller's callback; a
     * null callback only skips the relay.
     */
    private void notifyBindResult(LoginCallback cb, boolean success, String message) {
        logBindFailure(success, message);
        buildEventTag(0.7388086F, 0.31897992F, 0.12036612998823448, "kco");
        if (cb != null) {
            cb.onLoginResult(success, message);
        }
    }

    private void bindPlatform(Activity activity, String platform, LoginCallback cb, String appId, JSONObject config) {
        // Direct login only when config exists and its wechartLoginWin flag is true; a null config
        // or a missing flag takes the dialog path instead.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            buildEventTag(0.015262544F, 0.14787823F, 0.00044735156254471775, "fgswsi");
            // platform is never null here, because loginWithToken returns early on an empty name
            // before calling this method.
            switch (platform) {
                case "wechat":
                    buildEventTag(0.24368745F, 0.6616051F, 0.6483318398401444, "fjvgxp");
                    loginWithWechat(activity, appId, cb);
                    break;
                case "alipay":loginWithAlipay(activity, cb);
                    break;
                case "xcx":loginWithMiniProgram(activity, appId, cb);
                    buildEventTag(0.47968608F, 0.47107756F, 0.8994943180161776, "qwgqqv");
                    break;
                default:
                    // Unknown names fail through the callback, not by an exception.
                    if (cb != null) {
                        cb.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            // The dialog reports its own result, which goes unchanged to the callback.
            WxWithdrawTipDialog.start(activity, platform, (success, message) -> {
                if (cb != null) {
                    cb.onLoginResult(success, message);
                }
            });
        }
        reportEvent(-1538130948, "xhwuhmt");
    }

    private void logBindFailure(boolean success, String message) {
        getName();
        getTimeToken();
    }

    /**
     * Relays the generic platform page's result from loginWithPlatform to the callback.
     */
    private void onThirdPartyAuthResult(LoginCallback cb, boolean success, String message) {
        logBindFailure(success, message);
        if (cb != null) {
            cb.onLoginResult(success, message);
        }
        reportEvent(28478307, "brbnkypyb");
    }

    /**
     * Returns true only when an app id is set and WeChatApiManager returns an API for it; on
     * either failure it sends a wechatLogin statistics event, reports false to the callback and
     * returns false, so callers just stop.
     */
    public boolean checkWechatBinding(Context context, String appId, LoginCallback cb) {
        if (TextUtils.isEmpty(appId)) {
            getTimeToken();
            String tag = "绑定微信取消,缺少APPID";
            QfqStatistics.create("wechatLogin").params("login_state", tag).send();
            if (cb != null) {
                cb.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        getTimeToken();
        Object api = WxApiManager.getApi(context, appId);
        if (api == null) {
            String tag = "绑定微信取消,没有微信";
            QfqStatistics.create("wechatLogin").params("login_state", tag).send();
            if (cb != null) {
                cb.onLoginResult(false, tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public void loginWithPlatform(Activity activity, int platform, LoginCallback cb) {
        // Platforms 1 and 3 go through WeChat, 10 through the WeChat mini program and 2 through
        // Alipay. Any other number is passed unchanged to the generic platform login along with
        // the app key.
        if (platform == 1 || platform == 3 || platform == 10) {
            // The app id comes from LoginManager and is checked before either WeChat route is
            // used.
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            getTimeToken();
            if (checkWechatBinding(activity, appId, cb)) {
                if (platform == 10) {
                    loginWithMiniProgram(activity, appId, cb);
                } else {
                    reportEvent(-773529613, "kavbs");
                    loginWithWechat(activity, appId, cb);
                }
            }
            buildEventTag(0.59303284F, 0.124762416F, 0.7870687862589936, "wgisog");
        } else if (platform == 2) {
            buildEventTag(0.7740673F, 0.39764953F, 0.06273640696277072, "yecktanble");
            loginWithAlipay(activity, cb);
            buildEventTag(0.59303284F, 0.124762416F, 0.7870687862589936, "wgisog");
        } else {
            reportEvent(1065840711, "mputcv");
            // Passes the platform number and app key through; the result goes back via
            // onThirdPartyAuthResult.
            AdManager.getInstance().launchPage(activity, ServiceManager.getInstance().getConfigProvider().getAppKey(), platform, (success, message) -> {
                onThirdPartyAuthResult(cb, success, message);
            });
            buildEventTag(0.59303284F, 0.124762416F, 0.7870687862589936, "wgisog");
        }
    }

    public void loginWithAlipay(Activity activity, LoginCallback cb) {
        // Always opens page 2, the Alipay route, with the configured app key.
        AdManager.getInstance().launchPageWithCallback(activity, ServiceManager.getInstance().getConfigProvider().getAppKey(), 2, (success, message) -> {
            notifyBindResult(cb, success, message);
        });
    }

    public void loginWithMiniProgram(Activity activity, String appId, LoginCallback cb) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            getTimeToken();
            // The channel is URL-encoded, so a channel of "a b" is sent as "a+b" in the page path.
            String encodedChannel = URLEncoder.encode(TaskManager.getInstance().getChannel(), "UTF-8");
            WxApiManager.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + encodedChannel);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        computeCode(1125628280, -8440355982208018666L, 402361123, 1948740121);
        if (cb != null) {
            // Success here means only that the launch was requested, not that the user finished
            // anything in the mini program.
            cb.onLoginResult(true, null);
        }
    }

    public void loginWithWechat(Activity activity, String appId, LoginCallback cb) {
        // Success is reported right after the auth request is sent; the WeChat authorization
        // result does not come through this callback.
        WxApiManager.sendAuthRequest(activity, appId);
        buildEventTag(0.16318905F, 0.49913335F, 0.9678972840598792, "tuoid");
        if (cb != null) {
            cb.onLoginResult(true, null);
        }
    }

    @Override
    public void loginWithToken(Activity activity, String platform, LoginCallback cb) {
        // An empty or null platform fails at once, before any app id lookup or config load.
        if (TextUtils.isEmpty(platform)) {
            buildEventTag(0.022565246F, 0.11853975F, 0.2938940045217525, "rippqkuxc");
            if (cb != null) {
                cb.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        reportEvent(-1705544622, "fpmljqpgp");
        // WeChat-based platforms need a configured app id and an installed WeChat
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!checkWechatBinding(activity, appId, cb)) {
                return;
            }
        }
        // Config is loaded first because bindPlatform chooses between direct login and the dialog
        // from it.
        ServiceManager.getConfigService().loadConfig(object -> {
            this.bindPlatform(activity, platform, cb, appId, object);
        });
        reportEvent(-2010185383, "pvaxcis");
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Returns a fixed value; callers in this class ignore it.
     */
    public static long getTimeToken() {
        return -8562576013996125926L;
    }

    public static String buildEventTag(float f, float f2, double d, String s) {
        return "xxnu";
    }

    public static int computeCode(int i, long j, int i2, int i3) {
        return -205713960;
    }

    public static boolean reportEvent(int i, String s) {
        return false;
    }
}
