/*
 * Holds the window and web-view settings used by the SDK pages. The VisibilityCallback reports
 * whether the window is marked secure. The two applyWebViewConfig overloads give the framework
 * WebView and the X5 WebView the same settings.
 */
package adcache;

import android.os.Build;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Window and web-view settings shared by the SDK pages.
 */
public class AdEventCallback {

    public interface VisibilityCallback {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Tells the callback whether the window content may be shown outside the app (screenshots,
     * recents): true unless the window is already marked secure.
     */
    public static void register(WindowManager.LayoutParams params, VisibilityCallback callback) {
        if (params != null && callback != null) {
            // Reports the answer once and keeps no callback; for example, flags containing
            // FLAG_SECURE give false, and all other flags give true.
            callback.onVisibilityChanged((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
        }
    }

    /** Settings the in-app pages need: JavaScript, DOM storage and mixed http/https content. */
    public static void applyWebViewConfig(WebView webView) {
        // A null view is ignored.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport makes pages honour their viewport meta tag and fit
        // the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // setMixedContentMode exists only from API 21; older versions keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /** The same settings on the X5 web view. */
    public static void applyWebViewConfig(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) {
            return;
        }
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // No version check here because the call goes to the X5 settings object; it is given the
        // framework's compatibility-mode constant.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
