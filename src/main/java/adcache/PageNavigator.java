/*
 * Opens the app's pages. Most calls build a JSON page config from toolbar, status bar and button
 * maps, turn a relative path into a full URL with UrlConfig.getPageBaseUrl, and hand both to
 * AdHelper.reportAction with page type 0 or 1. Some paths carry a query with version name, channel
 * and app id; buildTimestampQuery also adds the current time. openWebPage chooses between
 * launching a native Activity named in a WebViewConfig and the same reportAction route. The
 * settings and privacy-policy screens start Activities directly.
 */
package adcache;

import plib.core.common_main.ui.setting.UserSettingActivity;
import app.common.util.ActivityNavUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdInitManager;

import app.ads2.AdHelper;

import app.webview.WebViewConfig;

import vch.qqf.common.utils.QfqStringUtil;

import vch.qqf.common.service.QfqService;
import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.PolicyRevokeActivity;

import app.feed.UrlConfig;

/**
 * 页面跳转管理类
 */
public class PageNavigator {
    /**
     * Output looks like "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>". It begins with "?",
     * so it must be the path's first query. r holds the current time in milliseconds, so repeated
     * calls give different URLs.
     */
    private static String buildTimestampQuery(Context c) {
        return "?r=" + System.currentTimeMillis()
                + "&_av=" + AppInfoUtil.getVersionName(c)
                + "&_ch=" + QfqService.getInstance().getSdkInfo().getAppChannel()
                + "&_appid=" + QfqService.getInstance().getSdkInfo().getAppId();
    }

    /**
     * Stores a nested map under "statusbar", replacing any earlier entry. The outer map is later
     * serialized to JSON as the page config.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("isPenetrable", isPenetrable);
        map.put("statusbar", map2);
    }

    /**
     * The five flags go under "buttonInfo" using their parameter names as keys.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack,
                                      boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("hasRefresh", hasRefresh);
        map2.put("hasBack", hasBack);
        map2.put("hasClose", hasClose);
        map2.put("hasInterceptBackBtn", hasInterceptBackBtn);
        map2.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", map2);
    }

    /**
     * A null title is stored as given; callers such as openPageWithTitle turn an empty title into
     * "".
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("toolbarBgColor", toolbarBgColor);
        map2.put("title", title);
        map.put("toolbar", map2);
    }

    /**
     * Page type 0 with a penetrable status bar, only a back button, and no toolbar entry in the
     * config.
     */
    public static void openPage(Activity from, String url) {
        Map<String, Object> map = new HashMap<>();
        putStatusBar(map, true);
        putButtonInfo(map, false, true, false, false, false);
        launchPage(from, 0, url, QfqStringUtil.toJson(map));
    }

    public static void openPageWithTitle(Activity from, String url, String title) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(from, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 打开提现界面
     *
     * @param from
     */
    public static void openCashout(Activity from) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        // The query is appended before launchPage adds the base URL, giving base +
        // "page/account/cashout?_av=...".
        launchPage(from, 0, "page/account/cashout" + buildAppQuery(from), QfqStringUtil.toJson(map));
    }

    /**
     * Same fields as buildTimestampQuery, without the r time value.
     */
    private static String buildAppQuery(Context c) {
        return "?_av=" + AppInfoUtil.getVersionName(c)
                + "&_ch=" + QfqService.getInstance().getSdkInfo().getAppChannel()
                + "&_appid=" + QfqService.getInstance().getSdkInfo().getAppId();
    }

    /**
     * 打开提现列表
     *
     * @param from
     */
    public static void openCashoutList(Activity from) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "提现明细");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(from, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
    }

    public static void openRaiseHome(Activity from) {
        // Type 1 with null params: no page config is sent.
        launchPage(from, 1, "/raise/home", null);
    }

    public static void openPrivacyProtocol(Activity from) {
        // The time query makes each open a distinct URL.
        launchPage(from, 1, "page/help/privacy_protocol" + buildTimestampQuery(from), null);
    }

    public static void openProtocol(Activity from) {
        launchPage(from, 1, "page/help/protocol" + buildTimestampQuery(from), null);
    }

    public static void openSpeedTest(Activity from) {
        WebViewConfig webSite = new WebViewConfig();
        String url = UrlConfig.getHostUrl();
        // "speedtest" is added to the host URL as configured. The result goes in as the icon URL,
        // which openWebPage uses as the page address.
        openWebPage(from, webSite.setTitle("网络测速").setIconUrl(url + "speedtest"));
    }

    public static void openDebugPage(Activity from) {
        if (from == null) {
            return;
        }
        // The debug query is the time query plus a component version, a daemon flag, the mediation
        // SDK version and the OAID.
        StringBuilder para = new StringBuilder(buildTimestampQuery(from));
        para.append("&_component=");
        para.append("5.4.1");
        // 能否加载该类决定 _has_daemon 的取值
        String hasDaemon = "0";
        try {
            // Class.forName also initializes the class when found. Any exception leaves hasDaemon
            // at "0".
            Class.forName("androidx.tool.kit.cp");
            hasDaemon = "1";
        } catch (Exception e) {
        }
        para.append("&_has_daemon=").append(hasDaemon);
        para.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion()).append("&_oaid=").append(AdInitManager.getInstance().getOaid());
        // The base URL is added here. If it starts with "http", launchPage keeps the URL as is
        // instead of prefixing it again.
        launchPage(from, 0, UrlConfig.getPageBaseUrl() + "page/help/debug" + para.toString(), null);
    }

    public static void openBindPage(Activity from) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(from, 0, "page/member/bind", QfqStringUtil.toJson(map));
    }

    public static void openAbout(Activity from) {
        launchPage(from, 1, "page/help/about", null);
    }

    /**
     * 打开意见反馈页面
     */
    public static void openFeedback(Activity from) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#24262C", "联系客服");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(from, 0, "page/help/feedbacklist", QfqStringUtil.toJson(map));
    }

    /**
     * 打开设置页面
     */
    public static void openSettings(Activity from) {
        if (from == null) {
            return;
        }
        // Goes to a native settings Activity rather than a web page.
        ActivityNavUtils.startActivity(from, new Intent(from, UserSettingActivity.class));
    }

    /**
     * 打开隐私政策页面
     */
    public static void openPrivacyPolicy(Activity activity) {
        String pageUrl = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        if (activity == null || TextUtils.isEmpty(pageUrl)) {
            return;
        }

        // Uses the same prefixing as launchPage, because this method starts PolicyRevokeActivity
        // directly instead of going through reportAction. The URL and JSON config travel in the
        // two ext_webView extras.
        if (!pageUrl.startsWith("http")) {
            pageUrl = UrlConfig.getPageBaseUrl() + pageUrl;
        }

        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "隐私政策");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", pageUrl);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        intent.setClass(activity, PolicyRevokeActivity.class);
        activity.startActivity(intent);
    }

    public static void openWebPage(Context activityContext, WebViewConfig webViewConfig) {
        // A non-null target Activity selects a native launch. Otherwise the context is cast to
        // Activity for reportAction, so on that path it must be an Activity or the cast throws
        // ClassCastException.
        if (webViewConfig.getTargetActivity() != null) {
            // 原生页面，
            Bundle webViewBundle = new Bundle();
            // The icon URL field is used as the page address in both branches, and the config's
            // toString is the page config. The url field goes in as "bottomTabName" only when
            // non-empty.
            webViewBundle.putString("ext_webView_from_url", webViewConfig.getIconUrl());
            webViewBundle.putString("ext_webView_pageconfig", webViewConfig.toString());
            if (!TextUtils.isEmpty(webViewConfig.getUrl())) {
                webViewBundle.putString("bottomTabName", webViewConfig.getUrl());
            }
            Intent intent = new Intent(activityContext, webViewConfig.getTargetActivity());
            intent.putExtras(webViewBundle);
            ActivityNavUtils.startActivity(activityContext, intent);
        } else {
            // 走H5页面
            AdHelper.reportAction(0, webViewConfig.getIconUrl(), webViewConfig.toString(), (Activity) activityContext);
        }
    }

    /**
     * 打开网页
     *
     * @param from           发起方
     * @param pageType       打开方式
     * @param url            URL
     * @param params         页面配置
     */
    public static void launchPage(Activity from, int pageType, String url, String params) {
        // A null Activity or an empty URL does nothing.
        if (from == null || TextUtils.isEmpty(url)) {
            return;
        }
        // 非http开头的url加上页面前缀
        if (!url.startsWith("http")) {
            // Example: "page/help/about" becomes base + "page/help/about". Anything starting with
            // "http", including "https", is left unchanged.
            url = UrlConfig.getPageBaseUrl() + url;
        }
        // pageType and params are passed through unchanged.
        AdHelper.reportAction(pageType, url, params, from);
    }
}
