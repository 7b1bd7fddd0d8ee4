/*
 * Shows a web page from a URL passed in the launch intent inside a SimpleAdWebView, and styles its
 * toolbar, status bar and buttons from a JSON page configuration. Two JavaScript interfaces, "QFQ"
 * and "QFQ2019", let page script call into the activity, and the activity answers by loading
 * "javascript:" URLs such as onShow, onBack and onDialogButtonClick. onCreate follows a fixed
 * order: read the extras, choose a layout based on whether the config has a toolbar, bind views
 * and web clients, apply the config, register local broadcast receivers and keyed notification
 * listeners, then load the URL. Page script can swap the config at runtime through
 * setupWebPageConfig. Leaving goes through closePage, which the isClosing flag lets run its
 * cleanup once, and onDestroy then tears down the WebView and the receivers.
 */
package com.sdk.core.module.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.sdk.core.AppResources;
import app.sdk.ads.core.model.WebPageConfig;
import app.sdk.ads.core.model.WebPageConfig2;
import com.adsdk.lib.core.model.bean.AdInfo;
import com.adsdk.lib.core.model.bean.ReportRecord;
import com.adsdk.lib.core.model.bean.RewardInfo;
import app.sdk.core.feature.popup.base.OrientationFixActivity;
import app.sdk.core.feature.popup.dialog.VideoDialog2Activity;
import app.sdk.core.feature.popup.dialog.VideoDialogActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.SimpleAdWebView;

import app.ads.AdInitManager;
import app.ads2.AdHelper;
import app.ads3.AppUtils2;
import app.ads3.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;
import app.jsbridge.JsBridge;
import app.jsbridge.WebAppBridge;

import web.JsEvaluator;
import loading.LoadingDrawable;
import app.web.WebFragmentCallback;
import handler.JsCallHelper;
import belrarex.MainHandler;
import belrarex.NotificationManager2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements WebFragmentCallback and JsEvaluator so that bridge objects built with this activity
 * can reach its WebView, run scripts, open video dialogs and obtain the host activity.
 */
public class WebPageActivity extends OrientationFixActivity implements WebFragmentCallback, JsEvaluator {

    /**
     * Image-picker request code; onActivityResult and handleFileChooserResult both match on it to
     * route the picked image back to whichever WebView file callback is waiting.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    private SimpleAdWebView webView;
    private com.adsdk.lib.core.receiver.web.JsBridge.DownloadReceiver downloadReceiver;
    private com.adsdk.lib.core.receiver.web.JsBridge.WxShareResultReceiver wxShareResultReceiver;
    private WebAppBridge jsInterface;
    private JsBridge jsBridge;
    /**
     * Kept by setShareConfig so that a result with request code 17 can run setShareConfig again
     * with the same record.
     */
    private ReportRecord pendingShareConfig;
    /**
     * MD5 hex of pageUrl, used as the key for both notification listeners; it stays null when
     * pageUrl is blank, and cancelNotifications then skips unregistering.
     */
    private String pageUrlKey;
    /**
     * Set by the first closePage call so that disabling JavaScript and removing listeners happen
     * once, and so onDestroy does not repeat that cleanup.
     */
    private boolean isClosing = false;
    private String pageUrl;
    /**
     * Null when no config extra was given; in that case setupContentView uses the first layout,
     * the back button does nothing, and onKeyDown falls through to the default handling.
     */
    private WebPageConfig2 pageConfig;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private MainHandler handler;
    /**
     * Becomes true on the first onPageShow; after that every onResume sends onShow() again, so the
     * page hears about each return to the foreground.
     */
    private boolean shown = false;
    /**
     * Holds the Referer header from the most recently intercepted request, so that later
     * navigations in shouldOverrideUrlLoading can send it again.
     */
    private String referer;
    private Context context;
    /**
     * Callback for the older single-URI file chooser hooks; filePathCallback below serves
     * onShowFileChooser. onActivityResult checks filePathCallback first.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Builds a fixed page config rather than copying the caller's: title (empty if blank), URL,
     * orientation 1, back button only, no refresh or close, toolbarStatus 1 and a red status bar.
     * It is serialized to JSON under the same key readIntentExtras reads. The URL also goes into
     * its own extra, and that extra is what the activity actually loads.
     */
    public static void startActivity(Activity activity, WebPageConfig webPageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isEmpty(webPageConfig.getTitle()) ? "" : webPageConfig.getTitle()).url(webPageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor("#ee4235");
        intent.putExtra("ext_webView_pageconfig", builder.build().toPageConfigJson());
        intent.putExtra("ext_webView_from_url", webPageConfig.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A saved bundle takes precedence over the launch intent, and both use the same two keys. A
     * blank config JSON leaves pageConfig untouched, which means it is null on a first create; a
     * blank URL is left for onCreate to reject.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        String query;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            query = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = this.getIntent().getStringExtra("ext_webView_pageconfig");
            query = this.getIntent().getStringExtra("ext_webView_from_url");
        }
        pageUrl = query;
        if (!AppUtils2.isBlank(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, WebPageConfig2.class);
        }
    }

    /**
     * A missing config, or one without a toolbar, selects qfq_activity_broswer; a config with a
     * toolbar selects qfq_activity_broswer2. applyPageConfig branches on the same toolbar check.
     */
    private void setupContentView() {
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
    }

    private void overrideTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Has to run after setContentView, because every lookup searches the layout chosen there. The
     * error view is attached to the WebView so that its showErrorView can display it.
     */
    private void bindViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts switched off; applyPageConfig turns it on only when the
        // non-toolbar config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadBtn.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Also stops the spinner a pull-to-refresh may have started.
                setLoadingState(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                setLoadingState(View.VISIBLE);
                // Hides any error view left from an earlier failed load, so a retry starts from a
                // clean page.
                WebPageActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Both onReceivedError variants, this one and the older int-code form below, pass
                // the error code and failing URL to showErrorView.
                WebPageActivity.this.webView.showErrorView(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes every certificate error abort the load instead of going ahead.
                sslErrorHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // The captured value is reused for navigations that this client loads itself.
                if (requestHeaders.containsKey("Referer")) {
                    referer = requestHeaders.get("Referer");
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web URLs are reloaded in this same WebView with an explicit header map, which
                // holds a referer only when one was captured and is empty otherwise. Returning
                // true stops the WebView from also loading the URL on its own.
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Non-web schemes are handed over to an installed app
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Clearing the component and selector keeps this an implicit browsable VIEW
                // intent, so only apps that declare browsable handling for the scheme can resolve
                // it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // If no app resolves, a short toast is shown. In both cases the method returns
                // true, so the WebView never tries to load the non-web scheme.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showShortToast(WebPageActivity.this, "应用未安装");
                } else {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    intent.setFlags(270532608);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebPageActivity.this.webView.showErrorView(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // These openFileChooser overloads are not overrides; older WebView versions call them
            // by name. All three store the single-URI callback and open the picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to calling the callback later; onActivityResult does that
                // through handleFileChooserResult.
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // The interfaces are added while the views are bound, so they already exist when
        // loadPageUrl starts the first load.
        addJsInterfaces();
    }

    /**
     * Both receivers are inner classes of one bridge object built from the WebView and
     * jsInterface, so this must run after bindViews. They are registered with
     * LocalBroadcastManager, which delivers only in-process broadcasts, and onDestroy unregisters
     * them.
     */
    private void registerReceivers() {
        com.adsdk.lib.core.receiver.web.JsBridge bridgeReceivers = new com.adsdk.lib.core.receiver.web.JsBridge(webView, jsInterface);
        downloadReceiver = bridgeReceivers.new DownloadReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));
        wxShareResultReceiver = bridgeReceivers.new WxShareResultReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
    }

    /**
     * The page's MD5 key forwards a dialog button event, together with the page URL, to
     * QFQ.onDialogButtonClick. The same key with the background prefix triggers
     * QFQ2019.onQFQInBackground. cancelNotifications removes both.
     */
    private void registerNotifications() {
        if (!AppUtils2.isBlank(pageUrl)) {
            pageUrlKey = RequestSigner.md5Hex(pageUrl);
            NotificationManager2.getInstance().register(pageUrlKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onEvent(String eventName) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + eventName + "','" + pageUrl + "')");
                }
            });
            NotificationManager2.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + pageUrlKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onEvent(String eventName) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * Both file chooser paths end here; the picker is limited to images in external MediaStore
     * storage. If no activity can handle the pick, the exception is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            // no image picker available
        }
    }

    /**
     * Unlike the system back path in onBackPressed, the close button also plays the exit
     * animation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Does nothing while pageConfig is null. With button info it goes back in history first, then
     * calls the page's onBack() if it intercepts back, and otherwise closes. Without button info
     * it either goes back or closes. Note that onKeyDown checks the intercept flag before history,
     * which is the reverse order.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    } else if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closePage();
                        exitWithAnimation();
                    }
                }
            }
        };
    }

    /**
     * Reloading is enough here because onPageStarted hides the error view again.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Spins the refresh icon once with the rotate animation while the page reloads.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (this.uploadMessage != null || filePathCallback != null) {
                // A resultCode of -1 is Activity.RESULT_OK. A cancelled pick or missing data
                // delivers null, which still releases the page's waiting callback.
                Uri result = (data == null || resultCode != -1) ? null : data.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(result);
                    // Cleared after use so that the next chooser request can install a fresh
                    // callback.
                    this.uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 repeats the share or usage query with the record stored by the last
            // setShareConfig call.
            setShareConfig(pendingShareConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // When the config has button info, onKeyDown consumes every back key, so this path serves
        // the remaining cases. It closes without history navigation or the exit animation.
        closePage();
    }

    /**
     * The bridges are created before bindViews because addJsInterfaces passes them to the WebView.
     * A blank URL finishes the activity before any layout is inflated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new WebAppBridge(this);
        jsBridge = new JsBridge(this);
        handler = new MainHandler();
        readIntentExtras(savedInstanceState);
        if (AppUtils2.isBlank(pageUrl)) {
            finish();
            return;
        }
        overrideTransition();
        setupContentView();
        bindViews();
        applyPageConfig(pageConfig);
        // When the activity is restored from saved state and AdInitManager holds no token, it
        // finishes.
        if (savedInstanceState != null && AdInitManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        registerNotifications();
        loadPageUrl();
    }

    @Override
    public void onDestroy() {
        // webView is null when onCreate finished early on a blank URL, and the receiver fields
        // below are null in that case too.
        if (webView != null) {
            // The WebView is detached from its parent and JavaScript is disabled before destroy()
            // is called.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skipped when closePage already cancelled the notifications, so the finish event is sent
        // only once.
        if (!isClosing) {
            cancelNotifications();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key order: the page's onBack() if it intercepts back, then WebView history, then
        // close with the animation. Any other key, or a config without button info, goes to the
        // default handling.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                exitWithAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // onShow() is resent only after the first onPageShow, so the first resume after
            // creation does not fire it.
            if (shown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * The injected objects take the global names QFQ and QFQ2019 in page JavaScript; the scripts
     * this class loads also address QFQ and QFQ2019.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsInterface, "QFQ2019");
    }

    /**
     * The result code is quoted as a string; for example, callbackName "onPay" with code 0 gives
     * "javascript:onPay('0')". The load is posted to the UI thread because WebView calls must run
     * there, while JavaScript interface methods run on a background thread.
     */
    public void invokeJsCallback(final String callbackName, int resultCode) {
        final String script = "javascript:" + callbackName + "('" + resultCode + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    /**
     * Has two branches. With a toolbar, it sets the toolbar and status bar colors, the title and
     * the buttons, and missing buttons become INVISIBLE so they keep their space. Without a
     * toolbar, it handles status bar placement and pull-to-refresh, and missing buttons become
     * GONE. Any exception, such as Color.parseColor rejecting a malformed color, is printed, and
     * the remaining settings are skipped.
     */
    public void applyPageConfig(WebPageConfig2 config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // A blank toolbar color falls back to the SDK background color resource for
                    // the toolbar and to "#ee4235" for the status bar.
                    if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isBlank(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                        AppUtils2.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // In the toolbar branch, pull-to-refresh is always turned off.
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar draws over the content, so the toolbar is pushed
                        // down by the window inset in full screen or by the status bar height
                        // otherwise. A non-penetrable one resets the margin to 0.
                        if (config.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getWindowInset(this) : AdHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils2.isBlank(config.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params2.topMargin = 0;
                            toolbarLayout.setLayoutParams(params2);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // A pull-to-refresh gesture asks the page to refresh itself through
                            // QFQ.pullToRefreshWeb instead of reloading the WebView.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageReady() {
        // onPageReady binds the WebView to JsCallHelper, onPageHide unbinds it, and onJsEvent
        // dispatches page events through the same helper.
        JsCallHelper.bindWebView(webView);
    }

    public void onPageHide() {
        JsCallHelper.unbindWebView(webView);
    }

    public void onJsEvent(String eventName, String payload) {
        JsCallHelper.dispatchEvent(webView, eventName, payload);
    }

    @Override
    public void setupWebPageConfig(String configJson) {
        // A blank config is ignored and the current config stays in place. A valid one is parsed
        // here and applied on the UI thread, because applyPageConfig changes views.
        if (AppUtils2.isBlank(configJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(configJson, WebPageConfig2.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void showVideoDialog(final int dialogType, final String rawConfig) {
        if (dialogType == 1) {
            if (!AppUtils2.isBlank(rawConfig)) {
                try {
                    JSONObject jsonObject = new JSONObject(rawConfig);
                    final RewardInfo rewardInfo = new RewardInfo();
                    rewardInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(rawConfig)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", rewardInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postSafelyDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(rewardInfo.adConfig.adType, rewardInfo.adConfig.adCode, null);
                        }
                    }, rewardInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    // malformed dialog config is ignored
                }
            }
        } else if (dialogType == 2 && !AppUtils2.isBlank(rawConfig)) {
            try {
                JSONObject jsonObject2 = new JSONObject(rawConfig);
                final AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jsonObject2);
                if (!AppUtils2.isBlank(rawConfig)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("ext_pull_video_dialog_2_model", adInfo);
                    intent2.setClass(this, VideoDialog2Activity.class);
                    startActivity(intent2);
                }
                handler.postSafelyDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);
            } catch (Exception e2) {
                // malformed dialog config is ignored
            }
        }
    }

    /**
     * Used by invokeJsCallback to load its script.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void evaluate(String js) {
        // Does nothing when the WebView was never bound; runScript below takes the same path.
        if (webView != null) {
            webView.postLoadUrl(js);
        }
    }

    @Override
    public void runScript(String js) {
        evaluate(js);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * The record is stored before the query so that the request-code-17 result can repeat it.
     */
    public void setShareConfig(ReportRecord shareConfig) {
        pendingShareConfig = shareConfig;
        UsageAccessHelper.queryAppRunning(shareConfig, this);
    }

    public void onPageShow() {
        // Only the first call sends onShow(); setting shown hands later notifications over to
        // onResume.
        if (!shown) {
            shown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Disabling JavaScript first means the page runs no more script while the activity finishes.
     * finish() is called on every call, even when cleanup has already run.
     */
    private void closePage() {
        if (!isClosing) {
            isClosing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cancelNotifications();
        }
        finish();
    }

    /**
     * The loading drawable is created once and reused. Each VISIBLE call schedules a hide after
     * 5000 ms through the handler, switching to the UI thread for the view change, and GONE stops
     * the animation. Exceptions are printed, not rethrown.
     */
    private void setLoadingState(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator after 5 seconds at the latest
                handler.postSafelyDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingState(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelNotifications() {
        // The finish event goes out first so that listeners waiting on this page learn it closed;
        // then both listeners for the page key are unregistered, but only when a key exists.
        NotificationManager2.getInstance().sendEvent("notification_popwindow_finish" + pageUrlKey, null);
        if (pageUrlKey != null && !AppUtils2.isBlank(pageUrl)) {
            NotificationManager2.getInstance().unregister(pageUrlKey);
            NotificationManager2.getInstance().unregister("NOTIFICATION_QFQ_IN_BACKGROUND" + pageUrlKey);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == -1 && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Returns null because this host has no fragment.
     */
    public Fragment getSupportFragment() {
        return null;
    }
}
