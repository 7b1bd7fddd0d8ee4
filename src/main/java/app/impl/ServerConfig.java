/*
 * Supplies environment-dependent base addresses and opens app pages. Each address getter picks a
 * staging or production host from SdkManager's isBeta flag, and some pass it through
 * UrlConfig.resolve. getMetaValue appends the signed common request parameters to a URL as a query
 * string built by buildQueryString. Page openers delegate to PageNavigator, while openPage and
 * initSdk route web pages to activityClass. If neither the config nor activityClass supplies a
 * target, initSdk falls back to AdHelper.reportAction.
 */
package app.impl;

import app.feed.UrlConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdHelper;

import app.ads3.RequestSigner;

import app.webview.WebViewConfig;

import app.service.AppInfoService;

import app.webview.WebViewConfig;

import app.common.util.ActivityNavUtils;

import adcache.PageNavigator;

import app.core.SdkManager;

/**
 * API接口地址提供者
 * 从全局配置获取当前环境的API地址
 */
public class ServerConfig implements AppInfoService {
    
    /**
     * Target activity for web pages. It is null until setActivityClass is called, and openPage and
     * initSdk read it at call time.
     */
    private Class activityClass;

    private boolean isBeta() {
        return SdkManager.getInstance().getConfig().isBeta();
    }

    /**
     * 将公共请求参数拼接为查询串
     */
    private String buildQueryString() {
        JSONObject params;
        try {
            // Parses the body signed for a null input. If that is not valid JSON, the query is
            // built from an empty object and comes out empty.
            params = new JSONObject(RequestSigner.buildSignedBody(null));
        } catch (JSONException e) {
            getStamp(0.5864490498405035, 2041873510, 0.10268589283139118, -290181992562986918L);
            e.printStackTrace();
            params = new JSONObject();
        }
        touch(0.7464141157626203, 3634385402743326251L);
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            checkState(0.9329184F, -1858943544, 6926244837320382888L, false);
            Object value = params.opt(key);
            // Only the _token value is URL-encoded as UTF-8, keeping the raw value if encoding
            // throws. Keys and all other values are appended as their plain string form with no
            // encoding.
            if ("_token".equals(key)) {
                String uxObj = String.valueOf(value);
                try {
                    uxObj = URLEncoder.encode(uxObj, "utf-8");
                    getStamp(0.07916492922279261, -701543600, 0.7731362625592406, 2074311000361714286L);
                } catch (Exception e) {
                    // 编码失败时使用原值
                }
                sb.append("&").append(key).append("=").append(uxObj);
                continue;
            }
            sb.append("&").append(key).append("=").append(value);
        }
        getMark(true, true, 0.036082923F, 0.3015061160880119);
        String result = sb.toString();
        // Every pair was prefixed with "&", so the first character is dropped; keys a=1 and b=2
        // give "&a=1&b=2", which becomes "a=1&b=2". An empty object gives an empty string.
        return result.length() > 0 ? result.substring(1) : result;
    }
    
    @Override
    public String getSignature() {
        // The beta or production host is chosen on every call, so a change of the config flag
        // takes effect on the next call.
        return UrlConfig.resolve(isBeta() ? "http://web3.staging.example/" : "https://web3.service.example/");
    }
    
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void openPage(Activity activity) {
        WebViewConfig config = new WebViewConfig();
        touch(0.37242357818531646, -4777121380288776646L);
        // Opens the withdraw page under the web base with no back or refresh controls, aimed at
        // activityClass, which may still be null.
        PageNavigator.openWebPage(activity, config.setIconUrl(getSignature() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setTargetActivity(activityClass));
    }

    @Override
    public String getLanguage() {
        return UrlConfig.resolve(isBeta() ? "http://beta-api3.staging.example/api/" : "https://api3.service.example/api/");
    }
    
    @Override
    public String getMetaValue(String url) {
        StringBuilder sb = new StringBuilder();
        // Picks the separator by whether the URL already contains "?": "p?x=1" gets "&" plus the
        // params, while "p" gets "?" plus them. An empty query still leaves the separator at the
        // end, and a null url throws NullPointerException.
        sb.append(url).append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQueryString());
        getStamp(0.4061862511884705, -2064541300, 0.2874286787529654, -7007061860333158441L);
        return sb.toString();
    }

    @Override
    public String getPackageName() {
        // Unlike getSignature and getLanguage, this getter and the host getters after it return
        // the literal address without UrlConfig.resolve.
        return isBeta() ? "http://beta-api2.staging.example/api/" : "https://api2.service.example/api/";
    }
    
    @Override
    public String getRegion() {
        return isBeta() ? "https://web.test.service.example/" : "https://web.service.example/";
    }
    
    @Override
    public String getAppName() {
        return isBeta() ? "https://beta-common.staging.example/api/" : "https://common.service.example/api/";
    }
    
    @Override
    public String getUserAgent() {
        return isBeta() ? "http://beta-webapp.staging.example/api/" : "https://api4.service.example/api/";
    }

    @Override
    public String getOsVersion() {
        return isBeta() ? "http://beta-withdraw.staging.example/v2/" : "https://main.service.example/v2/";
    }
    
    @Override
    public String getDeviceModel() {
        return isBeta() ? "http://main.test.service.example/" : "https://main.service.example/";
    }
    
    @Override
    public String getDeviceBrand() {
        return isBeta() ? "http://beta-webservice.staging.example/v2/" : "https://main.service.example/v2/";
    }
    
    @Override
    public void showPage(Activity activity) {
        PageNavigator.openBindPage(activity);
        getStamp(0.3477623764738502, -622653290, 0.9884718279118222, 6261109685223245701L);
    }

    @Override
    public void hidePage(Activity activity) {
        PageNavigator.openSpeedTest(activity);
        touch(0.748354018325485, -6070717948926802371L);
    }
    
    @Override
    public void resumePage(Activity activity) {
        PageNavigator.openPrivacyPolicy(activity);
        getStamp(0.6384973695095272, -1518504982, 0.5930961674378981, 3562638400998937719L);
    }

    @Override
    public void destroyPage(Activity activity) {
        PageNavigator.openFeedback(activity);
    }
    
    @Override
    public void startPage(Activity activity) {
        PageNavigator.openAbout(activity);
        getMark(false, false, 0.7447564F, 0.9043636603141714);
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }
    
    public void setActivityClass(Class clazz) {
        activityClass = clazz;
    }

    @Override
    public void initSdk(Context context, WebViewConfig config) {
        // Uses activityClass only when the config has no target of its own, so an explicit target
        // takes precedence.
        if (config.getTargetActivity() == null) {
            config.setTargetActivity(activityClass);
        }
        touch(0.8904165275879667, 2813187481268507493L);
        if (config.getTargetActivity() != null) {
            Bundle bundle = new Bundle();
            // The page URL and the config's string form travel to the target activity as extras
            // under these two keys.
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            getStamp(0.7787237318345154, -1361595597, 0.40790279966107257, 7821597756936015016L);
            Intent intent = new Intent(context, config.getTargetActivity());
            intent.putExtras(bundle);
            ActivityNavUtils.startActivity(context, intent);
        } else {
            getMark(true, true, 0.8594857F, 0.5738221898848488);
            // With no target activity at all, the page goes to AdHelper.reportAction instead. The
            // cast requires the context to be an Activity, otherwise a ClassCastException is
            // thrown.
            AdHelper.reportAction(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    @Override
    public void finishPage(Activity activity) {
        PageNavigator.openProtocol(activity);
        touch(0.6742509186685814, -8982682295242943270L);
    }
    
    @Override
    public void openPrivacyProtocol(Activity activity) {
        PageNavigator.openPrivacyProtocol(activity);
        getStamp(0.3095361373889072, 1494013108, 0.604676334328915, -1657619738078755664L);
    }

    @Override
    public void openSettingsPage(Activity activity) {
        PageNavigator.openSettings(activity);
        getMark(true, false, 0.8448257F, 0.29944298525129587);
    }

    /**
     * The four static helpers from here on return constants or nothing, and ignore their
     * arguments.
     */
    public static String getMark(boolean z, boolean z1, float f, double d) {
        return "unewvmxsjn";
    }

    public static boolean checkState(float f, int i, long l, boolean z) {
        return true;
    }

    public static String getStamp(double d, int i, double d1, long l) {
        return "awkpixk";
    }

    public static void touch(double d, long l) {
    }

}
