/*
 * Hosts a web page and links it to native battery reports, back handling, account binding and
 * native ad views. Page script calls the QFQ_SYSTEM bridge, whose callback stores a function name
 * and subscribes to battery updates; each update becomes a javascript: URL, or is held until the
 * activity resumes. While backPending is set, back presses go to the page's onBack() until
 * exitFromJs clears the flag. Binding results come through a login observer and go to a page
 * function chosen by name, and showAdvert adds or removes ad views and reports their measured size
 * to the page. Every script call goes through evaluateJs.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import ad.feed.view.FeedAdView;

import advert.AdInfo;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import ads.FeedAd;
import ads.InterstitialAd;

import app.ads3.ToastUtils2;

import app.system.DeviceManager;

import app.share.LoginState;

import app.webview2.JsBridge2;

import bridge.JsCallback;

import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.WebPageActivity;

public class BaseWebViewActivity extends WebPageActivity {

    /**
     * Name of the page function that receives battery data, set by the bridge callback and used as
     * the call target in dispatchPageInfo.
     */
    private String callbackId;
    /**
     * Monitor held by showAdvert while it swaps ad views.
     */
    private Object lock;
    public WeakReference<BaseWebViewActivity> activityRef;
    public Handler mainHandler;
    /**
     * Latest battery status that arrived while paused; only the newest one is kept, and onResume
     * sends it.
     */
    private BatteryStatus pendingPageInfo;
    /** The page's one battery listener, taken off at destroy. */
    private final BatteryListener pageInfoListener = this::dispatchPageInfo;
    private BannerAdvertView bannerAdvert;
    private FeedAdView feedAdvert;
    /**
     * While true, back presses and the back key are sent to the page's onBack() instead of closing
     * the activity.
     */
    public boolean backPending;
    public boolean resumed;
    /**
     * Stops a second bind request from starting until handleBindResult finishes the current one.
     */
    private boolean bindInProgress;
    /**
     * Makes handleBindResult skip the first result after a bind request.
     */
    private boolean pendingBind;

    public BaseWebViewActivity() {
        lock = new Object();
    }

    public void setBackPending() {
        backPending = true;
    }

    public boolean isBackPending() {
        return backPending;
    }

    public boolean isGoneOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    // Ignores the system font scale.
    @Override
    public Resources getResources() {
        // For example, with a system fontScale of 1.3, a default Configuration (fontScale 1.0) is
        // built and resources come from a context made with it. When the scale is already 1.0, the
        // normal resources are returned.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();

        } else {
            return super.getResources();
        }

    }

    @Override
    public void onBackPressed() {
        if (isBackPending()) {
            evaluateJs("javascript:onBack()");
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so the handler and weak reference exist for anything that
        // runs afterwards.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();

        if (webView != null)
            webView.getSettings().setAllowFileAccess(true);
    }

    @Override
    public void onDestroy() {
        // Drops the bind observer and the battery listener registered by this page, then clears
        // every pending post; a null token removes all callbacks and messages.
        LoginState.getInstance().unobserve(this);
        DeviceManager.getInstance().removeListener(pageInfoListener);
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackPending()) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Until onResume sets resumed again, battery reports go to pendingPageInfo instead of the
        // page.
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // Sends the status held while paused, and dispatchPageInfo then clears it.
        if (pendingPageInfo != null) {
            dispatchPageInfo(pendingPageInfo);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new JsBridge2(this, new JsCallback() {
            @Override
            public void onCallback(String data) {
                BaseWebViewActivity.this.callbackId = data;
                // Removing before adding keeps the single listener registered once, even if the
                // page calls the bridge many times.
                DeviceManager.getInstance().removeListener(pageInfoListener);
                DeviceManager.getInstance().addListener(pageInfoListener);
            }
        }), "QFQ_SYSTEM");

    }

    public void exitFromJs() {
        // Clears the flag first, so onBackPressed falls through to the normal back handling
        // instead of calling onBack() again.
        backPending = false;
        onBackPressed();
    }

    public void bindAuthPlatform(final String callback) {

        // A call made while a bind is in progress is ignored. The observer is only registered when
        // the user is not logged in, after any earlier registration is removed.
        if (!bindInProgress) {

            bindInProgress = true;
            pendingBind = true;
            if (!LoginState.getInstance().isLoggedIn()) {
                LoginState.getInstance().unobserve(this);
                LoginState.getInstance().observe(this, result -> handleBindResult(callback, result));

            }
        }

    }

    private void handleBindResult(String callback, Boolean result) {
        // The first result after a bind request is skipped.
        if (pendingBind) {
            pendingBind = false;
        } else {
            // The page function is picked by the callback name; a null result is sent as 0 or "0".
            if (result)
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定成功");
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                // Example: true gives javascript:afterBindAuthPlatform("1","").
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));

            } else {
                // Any other name gets a quoted JSON string. For callback onBind and result true,
                // the call is javascript:onBind("{\"result\":\"1\"}").
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", result != null && result ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(jsonObject.toString())));
            }
            // Ends the bind, so a later bindAuthPlatform call can register a new observer.
            LoginState.getInstance().unobserve(this);
            bindInProgress = false;
        }
    }

    public void evaluateJs(String cmd) {
       // Only strings starting with javascript: are run; the call is posted to the WebView, so
       // callers on any thread reach it on its own thread.
       if(TextUtils.isEmpty(cmd) || !cmd.startsWith("javascript:")){
           return;
       }
        WebView webView = getWebView();
        if (webView != null)
            webView.post(() -> {
                webView.loadUrl(cmd);
            });
    }

    private void dispatchPageInfo(BatteryStatus pageInfo) {

        if (!this.resumed) {
            this.pendingPageInfo = pageInfo;
            return;
        }
        this.pendingPageInfo = null;
        // Example: callbackId cb with values 2, 300, 4200, 0.85, 85, Li-ion, 4000 and 1.5 gives
        // javascript:cb(2,300,4200,0.850000,85,"Li-ion",4000,1.5). %f prints six decimals and %.1f
        // prints one.
        String cmd = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackId, pageInfo.getStatus(), pageInfo.getTemperature(),
                pageInfo.getVoltage(), pageInfo.getPercent(), pageInfo.getLevel(),
                pageInfo.getTechnology(), pageInfo.getCapacity(), pageInfo.getCurrent());
        evaluateJs(cmd);
    }

    public void showAdvert(AdInfo adInfo) {

        synchronized (lock) {

            // The host is the layout's root view. If there is none, it is the first child of the
            // content frame, used only when it is a ViewGroup; without a host no ad is changed.
            ViewGroup decor = findViewById(R.id.root);

            if (decor == null) {
                View  decorView = findViewById(android.R.id.content);
                if(((ViewGroup)decorView).getChildCount()>0){
                    decorView =  ((ViewGroup)decorView).getChildAt(0);
                    if(decorView instanceof ViewGroup)
                        decor = (ViewGroup) decorView;
                }

            }
            if (decor==null) {
                return;
            }

            // Each type first removes its existing view, so at most one feed and one banner are
            // attached. closeAdvert stops after that removal, and an unknown type changes nothing.
            switch (adInfo.adType) {
                case "feed":
                    if (feedAdvert != null) {
                        decor.removeView(feedAdvert);
                        feedAdvert = null;
                    }

                    if (!adInfo.closeAdvert) {
                        feedAdvert = new FeedAdView(activityRef.get());
                        feedAdvert.setListener(new InterstitialAd.InterstitialListener() {
                            @Override
                            public void onAdShow() {
                                // The size is read in a posted task, so width and height are taken
                                // after the view has been laid out.
                                feedAdvert.post(() -> placeFeedAdvert(adInfo));
                            }

                            private void placeFeedAdvert(AdInfo adInfo) {
                                int w = feedAdvert.getWidth(), h = feedAdvert.getHeight();
                                // The measured size is written into adInfo before
                                // adInfo.toString() is passed to the page.
                                adInfo.setSize(w, h);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onError(int frr, String erro) {

                            }

                            @Override public void onAdClicked() {

                            }
                        });
                        feedAdvert.setAdCode(adInfo.adCode);

                        decor.addView(feedAdvert);
                    }

                    break;
                case "banner":
                    if (bannerAdvert != null) {
                        decor.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }

                    if (!adInfo.closeAdvert) {
                        // The banner gets the whole adInfo, while the feed view gets only its
                        // adCode.
                        bannerAdvert = new BannerAdvertView(activityRef.get(), adInfo);
                        bannerAdvert.setListen(new FeedAd.FeedListener() {
                            @Override
                            public void onAdShow() {
                                // Posted for the same reason as the feed ad: the banner's size is
                                // only known after layout.
                                bannerAdvert.post(() -> placeBanner(adInfo));
                            }

                            private void placeBanner(AdInfo adInfo) {
                                int w = bannerAdvert.getWidth(), h = bannerAdvert.getHeight();
                                adInfo.setSize(w, h);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }



                            @Override public void onAdClicked() {

                            }

                            @Override
                            public void onError(int frr, String erro) {

                            }

                            @Override
                            public void onFeedRefresh() {

                            }
                        });
                        decor.addView(bannerAdvert);
                    }

                    break;
            }
        }
    }

}
