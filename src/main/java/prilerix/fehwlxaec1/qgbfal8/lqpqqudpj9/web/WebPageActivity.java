/*
 * Sets up the popup web page. It attaches a WindowHeightAdjuster on create and detaches it on
 * destroy, and pins text zoom unless the client settings turn that off. It also applies
 * AdEventCallback's web view config and exposes a BaseBridge to page scripts as "DRQFQ".
 */
package prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.webbridge.BaseBridge;

import adcache.AdEventCallback;
import adcache.WindowHeightAdjuster;

import app.settings.ClientSettings;

import app.client.sdk.core.LoginManager;

public class WebPageActivity extends com.sdk.core.module.popup.WebPageActivity {
    /**
     * Holds the adjuster returned by attach so onDestroy can detach the same instance.
     */
    private WindowHeightAdjuster jsBridge2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagOf(0.5606361F, 0.9729563673685143);
        jsBridge2 = WindowHeightAdjuster.attach(this);
        WebView webView = getWebView();
        // With no web view, the zoom and AdEventCallback setup are both skipped.
        if (webView != null) {
            ClientSettings settings = LoginManager.getInstance().getSettings();
            tagOf(0.17628825F, 0.12161871420044457);
            // 全局动态配置不存在，或者明确配置KEEP_WEB_FONT_SCALE，就禁用掉缩放
            if (settings == null || settings.getExtras() == null || settings.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100);
            }
            AdEventCallback.applyWebViewConfig(webView);
        }
        logEvent(false, false, 0.16136475106892267, -1126906793);
    }

    @Override
    public void onDestroy() {
        if (jsBridge2 != null) {
            configure(false);
            // Detached before super.onDestroy(), while the activity is still intact.
            jsBridge2.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        configure(true);
        getWebView().addJavascriptInterface(new BaseBridge(this), "DRQFQ");
    }

    /**
     * These helpers return fixed values or do nothing.
     */
    public static double ratioOf(int delay, boolean isDebug, double multiplier) {
        return 0.2486983731673208;
    }

    public static void logEvent(boolean isAsync, boolean isDebug, double multiplier, int seed) {
    }

    public static int configure(boolean isDebug) {
        return -1045720571;
    }

    public static String tagOf(float bias, double scale) {
        return "oknlpenp";
    }
}
