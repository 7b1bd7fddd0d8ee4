/*
 * A bridge that routes each JsBridge event to a method of its BaseWebViewActivity through an
 * adapter made in the constructor. The battery request alone goes to the separate JsCallback.
 */
package app.webview2;

import android.webkit.JavascriptInterface;

import advert.AdInfo;

import app.callback.WebCallback;

import bridge.JsCallback;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * The "QFQ_SYSTEM" bridge of an in-app web page: the calls of JsBridge, answered by the hosting
 * BaseWebViewActivity, plus the battery state, whose script function name goes to the host through
 * the JsCallback.
 */
public class JsBridge2 extends JsBridge {

    /**
     * Receives only the battery function name; the activity runs the script itself.
     */
    private final JsCallback jsCallback;

    public JsBridge2(BaseWebViewActivity activity, JsCallback jsCallback) {
        // The adapter keeps the activity passed in and maps each event one to one: page event to
        // exitFromJs, refresh to setBackPending, bridge call to showAdvert, bind to
        // bindAuthPlatform, evaluate to evaluateJs.
        super(activity, new WebCallback() {
            @Override
            public void onPageEvent() {
                activity.exitFromJs();
            }

            @Override
            public void onRefresh() {
                activity.setBackPending();
            }

            @Override
            public void onBridgeCall(AdInfo info) {
                activity.showAdvert(info);
            }

            @Override
            public void bindAuth(String appCode) {
                activity.bindAuthPlatform(appCode);
            }

            @Override
            public void onJsEvaluate(String js) {
                activity.evaluateJs(js);
            }
        });
        this.jsCallback = jsCallback;
    }

    /**
     * The host calls funName(status, temperature, voltage, percent, level, technology, capacity,
     * current) now and whenever the battery state changes.
     */
    @JavascriptInterface
    public void getBatteryInfo(String funName) {
        // The activity that runWithActivity supplies is not used; only the function name is handed
        // on, and it is the host that runs that function.
        runWithActivity(activity -> jsCallback.onCallback(funName));
    }
}
