/*
 * Hosts an in-app web page inside a fragment. It builds the toolbar and WebView from a layout,
 * chooses the URL from the page config, the arguments or a persisted value, and loads it once user
 * info is available. The clients set up in initViews handle navigation, error display, referer
 * forwarding and file selection, while two JavaScript bridges let the page call native code.
 * Native code reaches the page by loading javascript: URLs, driven by notification listeners,
 * visibility changes, video dialogs and callJs. Order matters: onAttach stores the activity,
 * onCreate parses the config, and onCreateView builds bridges, views, receivers and notifications
 * before the first load.
 */
package com.ad.sdk.core.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.ad.sdk.R;
import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.AdWebView;
import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.NetErrorView;
import app.sdk.core.feature.popup.dialog.VideoDialogActivity;
import app.sdk.core.feature.popup.dialog.VideoDialog2Activity;
import app.sdk.ads.core.model.UserInfo;
import app.sdk.ads.core.model.WebPageConfig2;
import com.adsdk.lib.core.model.bean.AdInfo;
import com.adsdk.lib.core.model.bean.ReportRecord;
import com.adsdk.lib.core.model.bean.RewardInfo;
import com.adsdk.lib.core.receiver.web.TbsJsBridge;

import app.ads.AdInitManager;
import app.ads2.AdHelper;
import app.ads3.AdConstants;
import app.ads3.AppUtils2;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;
import app.jsbridge.JsBridge;
import app.jsbridge.WebAppBridge;

import ads.AdSdk;
import ads.AdService;

import web.JsEvaluator;

import loading.LoadingDrawable;

import app.web.WebFragmentCallback;

import handler.JsCallHelper;
import belrarex.MainHandler;
import belrarex.NotificationManager2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Supplies the title the SensorsData analytics library records for this fragment; the fragment
 * itself is handed to its bridges as their WebFragmentCallback and JsEvaluator.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment
        implements WebFragmentCallback, JsEvaluator {

    /**
     * Null until onCreateView runs, which is why evaluate, onShowPage, onHidePage, onPause and
     * onResume check it first.
     */
    private AdWebView webView;
    /**
     * Set in onAttach by casting the context; every getHostActivity call and runOnUiThread use
     * depends on it.
     */
    private Activity activity;
    private RelativeLayout toolbar;
    private LoadingDrawable loadingDrawable;
    private MainHandler handler;
    private String fromUrl;
    /**
     * Starts false and is set true only in onBecomeVisible; no shown code sets it back, so once
     * visible, onPause and onResume always forward to the WebView.
     */
    private boolean visible = false;
    /**
     * Guards loadPage so the page loads once; reloadWithData clears it to force another load.
     */
    private boolean loaded;


    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;

    /**
     * Counts onShowPage calls; onBecomeVisible sends onShow only when this is above zero, and
     * reloadWithData resets it.
     */
    private int showCount = 0;

    /**
     * Exposed to the page as "QFQ2019" and also wrapped by the TbsJsBridge that backs the
     * broadcast receivers.
     */
    private WebAppBridge qfqJsBridge;
    /**
     * Exposed to the page as "QFQ"; it also runs the delayed video ads scheduled by
     * showVideoDialog.
     */
    private JsBridge videoAdManager;
    private TbsJsBridge.DownloadReceiver downloadReceiver;
    private TbsJsBridge.WxShareResultReceiver wxShareReceiver;


    /**
     * Pending reply for onShowFileChooser; it is answered once in handleFileChooserResult and then
     * cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * MD5 hex of fromUrl, set only in setupNotifications when fromUrl is non-blank; it keys both
     * notification registrations.
     */
    private String notificationKey;
    /**
     * 页面配置，可能为null
     */
    private WebPageConfig2 pageConfig;
    /**
     * MMKV key under which the last non-blank fromUrl is persisted across fragment instances.
     */
    private static final String FROM_URL_KEY = "FROM_URL";

    /**
     * Ties the picker started in openImagePicker to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept so a result with request code 17 can rerun setPendingConfig with the same record.
     */
    private ReportRecord pendingConfig;
    /**
     * Last Referer header seen on an intercepted request; sent as "referer" on in-page
     * navigations.
     */
    private String referer;
    /**
     * Reply for the older openFileChooser variants; onActivityResult uses it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri>
            uploadMessage;

    public WebViewFragment() {
    }


    /**
     * Binds the layout views, installs the web clients and registers the JavaScript interfaces, so
     * qfqJsBridge and videoAdManager must already exist when this runs.
     */
    private void initViews(View view) {
        toolbar = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        webView = (AdWebView) view.findViewById(R.id.tbsWebview);
        backView = (ImageView) view.findViewById(R.id.back_iv);
        closeView = (ImageView) view.findViewById(R.id.close_iv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        refreshView = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) view.findViewById(R.id.loadingIv);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its button are assigned here because the reload listener below is
        // attached to reloadBtn.
        webView.errorView = (NetErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadBtn = (Button) view.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(getBackListener());
        closeView.setOnClickListener(getCloseListener());
        refreshView.setOnClickListener(getRefreshListener());
        webView.errorView.reloadBtn.setOnClickListener(getReloadListener());

        // The X5 client is used unless the SDK level is 25 or lower and isVivoDevice is true; for
        // example, a vivo device on SDK 25 takes the reflective branch below.
        if (AppUtils2.getSdkInt() > 25 || !AppUtils2.isVivoDevice()) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Shows the spinner and hides any error view left from an earlier failed load,
                    // so a retry starts clean.
                    updateLoadingVisibility(WebViewFragment.this, View.VISIBLE);

                    getWebViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);


                    super.onPageStarted(webView, s, bitmap);

                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Hides the spinner and stops any pull-to-refresh animation, whichever one
                    // started the load.
                    updateLoadingVisibility(WebViewFragment.this, View.GONE);
                    getRefreshLayout(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Both the old error callback and the request-based one below route to
                    // showErrorView with an error code and the failing URL.
                    getWebViewOf(WebViewFragment.this).showErrorView(getHostActivity(WebViewFragment.this), errorCode, failingUrl);

                }

                @Override
                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);

                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest) {

                    webResourceRequest.getUrl().toString();

                    // Every intercepted request, sub-resources included, overwrites referer when
                    // it carries the header, so the most recent one seen wins.
                    Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();

                    if (requestHeaders.containsKey("Referer")) {
                        referer = requestHeaders.get("Referer");
                    }

                    return super.shouldInterceptRequest(view, webResourceRequest);

                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Any URL starting with "http" is reloaded here with extraHeaders, which holds
                    // "referer" only when one was captured and is empty otherwise; returning true
                    // keeps the WebView from loading it a second time.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);

                        }

                        return true;
                    } else {
                        //处理非http、https开头的URL
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // if no apps are available
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            //处理未安装应用 情况
                            ToastUtils2.showShortToast(getHostActivity(WebViewFragment.this), "应用未安装");

                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        // Both outcomes return true, so the WebView never tries to load a non-http
                        // scheme itself.
                        return true;
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    getWebViewOf(WebViewFragment.this).showErrorView(getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                    // Certificate errors are let through only when appInfo exists and debug is
                    // enabled; otherwise the default handling in super runs.
                    if (AdInitManager.getInstance().appInfo != null && AdInitManager.getInstance().appInfo.isDebugEnabled()) {
                        sslErrorHandler.proceed();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }

                }

            });

        } else {
            // Any failure in the reflective lookup or the cast is caught and swallowed, leaving
            // the inner view without this client.
            try {
                // the system WebView wrapped inside the X5 WebView
                Field webViewField = webView.getClass().getDeclaredField("g");
                webViewField.setAccessible(true);
                WebView webView2 = (WebView) webViewField.get(webView);

                // This fallback client overrides only page finish and URL loading, so on this path
                // no spinner appears at page start and no error view is shown.
                webView2.setWebViewClient(new android.webkit.WebViewClient() {

                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        updateLoadingVisibility(WebViewFragment.this, View.GONE);
                        getRefreshLayout(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String s) {
                        //处理http和https开头的链接
                        if (s.startsWith("http") || s.startsWith("https")) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put("referer", referer);
                                // Loads through the outer AdWebView rather than the inner view
                                // passed in, with the same referer handling as the X5 client.
                                getWebViewOf(WebViewFragment.this).loadUrl(s, extraHeaders);
                            } else {
                                getWebViewOf(WebViewFragment.this).loadUrl(s, extraHeaders);

                            }
                            return true;
                        } else {
                            //处理非http、https开头的URL
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                            // if no apps are available
                            if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                                //处理未安装应用 情况
                                ToastUtils2.showShortToast(getHostActivity(WebViewFragment.this), "应用未安装");

                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            // As in the X5 branch, both outcomes return true.
                            return true;
                        }
                    }
                });

            } catch (Exception e) {

            }

        }
        // Every file-chooser entry point leads to the same image picker; the callback field each
        // one sets decides how onActivityResult answers.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises the WebView a later onReceiveValue, which
                // handleFileChooserResult supplies.
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // Older entry point with no @Override; its single-Uri callback is answered with one
            // Uri or null.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                WebViewFragment.this.uploadMessage = uploadFile;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String AcceptType, String capture) {
                WebViewFragment.this.uploadMessage = uploadFile;
                openImagePicker();
            }

            public void openFileChooserLegacy(ValueCallback uploadMsg, String acceptType) {
                WebViewFragment.this.uploadMessage = uploadMsg;
                openImagePicker();
            }

        });

        addJsInterfaces();

    }

    /**
     * Waits for user info before the first load: when none exists it registers a listener that
     * loads on data, and onFail leaves the page unloaded.
     */
    private void checkLoginAndLoad() {

        if (AdSdk.getAdService().getUserInfo() == null) {

            AdSdk.getAdService().setLoadListener(new AdService.DataCallback() {
                @Override
                public void onData(UserInfo user, String token) {
                    loadPageDeferred(WebViewFragment.this);
                }

                @Override
                public void onFail(String msg) {

                }
            });
            // loadPage then runs later from the listener, and the loaded flag still prevents a
            // second load.
            return;
        }

        loadPage();
    }

    /**
     * Cancels both registrations made by setupNotifications using the same keys; the guard matches
     * there, since notificationKey is set only when fromUrl is non-blank.
     */
    private void notifyInBackground() {
        if (notificationKey != null && !AppUtils2.isBlank(fromUrl)) {
            NotificationManager2.getInstance().cancel(notificationKey);
            NotificationManager2.getInstance().cancel("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }

    }

    /**
     * Opens the gallery picker; if no activity handles the pick, the exception is swallowed and
     * the stored callback gets no reply.
     */
    private void openImagePicker() {

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {

        }

    }


    private View.OnClickListener getBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * Saved state wins over the fragment arguments. fromUrl is persisted to MMKV when non-blank,
     * and the page config JSON is parsed with Gson only when non-blank, so pageConfig stays null
     * otherwise.
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        Bundle extra = (savedInstanceState != null) ? savedInstanceState : getArguments();
        String jsonData = extra.getString("ext_webView_pageconfig");
        fromUrl = extra.getString("ext_webView_from_url");
        if (!AppUtils2.isBlank(fromUrl)) {
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }
        if (!AppUtils2.isBlank(jsonData)) {
            pageConfig = new Gson().fromJson(jsonData, WebPageConfig2.class);
        }
    }

    /**
     * Static accessors like this one let the anonymous listeners and clients reach the fragment's
     * private fields.
     */
    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static SwipeRefreshLayout getRefreshLayout(WebViewFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * The stored value only picks the branch: when any non-blank URL is stored, this instance's
     * fromUrl field is returned; otherwise the result is the reload URL, or the test reload URL
     * when debug is enabled.
     */
    private String getLoadUrl() {
        String fromUrl = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!AppUtils2.isBlank(fromUrl)) {
            return this.fromUrl;
        } else {
            String realUrl = AdConstants.RELOAD_URL;
            if (AdInitManager.getInstance().appInfo != null && AdInitManager.getInstance().appInfo.isDebugEnabled()) {
                realUrl = AdConstants.RELOAD_TEST_URL;
            }
            return realUrl;
        }

    }

    /**
     * Returns the callback it stores, so a caller can assign and use it in one expression.
     */
    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    @Override
    public void setupWebPageConfig(String src) {

    }


    /**
     * With no page config the URL comes from getLoadUrl; with a config, fromUrl is loaded
     * directly.
     */
    private void loadPage() {
        if (loaded) {
            return;
        }

        if (pageConfig == null) {

            webView.loadUrl(getLoadUrl());
        } else {
            webView.loadUrl(fromUrl);
        }


        // Set as soon as loadUrl is issued, not when the page finishes, so later calls return at
        // once even while the first load is still running.
        loaded = true;
    }

    public static ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadMessage = callback;
        return callback;
    }

    public static String getReferer(WebViewFragment fragment) {
        return fragment.referer;
    }

    /**
     * Entry point for the user-info listener in checkLoginAndLoad.
     */
    public static void loadPageDeferred(WebViewFragment fragment) {
        fragment.loadPage();
    }


    /**
     * Applies the visibility, then reads it back to choose between starting and stopping the
     * animation; the drawable is created on first show and reused afterwards.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator again after 5 seconds
                handler.postSafelyDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingVisibility(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // If the drawable was never created, this call throws and the catch below only
                // prints the stack trace.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry used by the web clients and by the delayed hide.
     */
    public static void updateLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }


    private View.OnClickListener getCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener getRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation is only visual; reload repeats the current URL, while
                // pull-to-refresh calls page JavaScript instead.
                Animation animation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener getReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private View inflateView(LayoutInflater inflater) {
        // A null root means the XML root's layout attributes are not used; the container supplies
        // its own.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    public static AdWebView getWebViewOf(WebViewFragment webViewFragment) {

        return webViewFragment.webView;
    }

    public static String setReferer(WebViewFragment fragment, String referer) {
        fragment.referer = referer;
        return referer;
    }

    public static JsBridge getVideoAdBridge(WebViewFragment fragment) {
        return fragment.videoAdManager;
    }

    /**
     * Escapes text for a single-quoted JavaScript literal. Backslashes go first: "a'b" becomes
     * "a\'b". If quotes were escaped first, the added backslash would then be doubled into
     * "a\\'b", which ends the string early. Null comes back as null and is concatenated as the
     * text "null".
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * Registers two listeners under keys derived from fromUrl: one passes a message and fromUrl to
     * QFQ.onDialogButtonClick, the other calls QFQ2019.onQFQInBackground; notifyInBackground
     * removes both on destroy.
     */
    private void setupNotifications() {
        if (!AppUtils2.isBlank(fromUrl)) {
            notificationKey = RequestSigner.md5Hex(fromUrl);
            NotificationManager2.getInstance().register(notificationKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotify(final String notifyMessage) {
                    // Both values are escaped because they are spliced into single-quoted literals
                    // inside the javascript: URL.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + escapeJs(notifyMessage) + "','" + escapeJs(getFromUrl(WebViewFragment.this)) + "')");
                }
            });
            NotificationManager2.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotify(String message) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }

    }

    public static void launchImagePicker(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static String getFromUrl(WebViewFragment fragment) {

        return fragment.fromUrl;
    }

    /**
     * Wraps the WebView and the QFQ2019 bridge in a TbsJsBridge whose inner receivers listen on
     * the local broadcast bus for the download and share-result actions, so both objects must
     * exist before this runs.
     */
    private void registerReceivers() {

        TbsJsBridge jsBridge = new TbsJsBridge(webView, qfqJsBridge);

        downloadReceiver = jsBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = jsBridge.new WxShareResultReceiver();
        IntentFilter intentFilterShareWx = new IntentFilter();
        intentFilterShareWx.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, intentFilterShareWx);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent baseIntent) {
        super.onActivityResult(requestCode, resultCode, baseIntent);
        // Picker results are dropped when no callback is waiting; otherwise the array callback
        // takes precedence, and the single-Uri callback gets the data Uri only on RESULT_OK.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            if (baseIntent != null && resultCode == Activity.RESULT_OK) {
                result = baseIntent.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, baseIntent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                // Cleared after answering so a later result cannot answer it twice.
                uploadMessage = null;
            }

        } else if (requestCode == 17) {
            // Request code 17 reruns the usage query with the stored record.
            setPendingConfig(pendingConfig);
        }
    }

    /**
     * Returns null to every caller.
     */
    public Fragment getFragment() {
        return null;
    }

    /**
     * Returns null to every caller.
     */
    public Activity getFallbackActivity() {
        return null;
    }

    @TargetApi(21)
    private void handleFileChooserResult(
            final int requestCode,
            final int resultCode,
            final Intent baseIntent) {

        // Multiple picks arrive as ClipData and fill one slot each, but a non-null data string
        // then replaces that array with a single Uri; for example, two clip items plus a data
        // string yield one Uri. A cancel or a missing intent passes null, which the WebView treats
        // as no selection.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && baseIntent != null) {
                String dataString = baseIntent.getDataString();
                ClipData clipData = baseIntent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            // Answering and then clearing gives each chooser request exactly one reply and frees
            // the field for the next one.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other context throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView so pageConfig and fromUrl are ready for applyPageConfig and the
        // first load.
        parseArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and handler are created before initViews, which registers the bridges as
        // JavaScript interfaces, and before anything posts delayed work.
        qfqJsBridge = new WebAppBridge(this);
        videoAdManager = new JsBridge(this);
        videoAdManager.setFragmentRef(this);
        handler = new MainHandler();

        View view = inflateView(inflater);
        initViews(view);
        //必须在initViews后执行
        applyPageConfig(pageConfig);
        // A restored fragment with no token2 finishes its activity, but the view is still built
        // and returned.
        if (savedInstanceState != null) {
            if (AdInitManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        // Receivers, notifications and the first load come last because they need the WebView and
        // bridges built above.
        registerReceivers();

        setupNotifications();
        checkLoginAndLoad();
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the notification listeners before the fragment is torn down.
        notifyInBackground();
        super.onDestroy();
    }

    private void clearState() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards only after onBecomeVisible has marked the fragment visible.
        if (visible) {
            if (webView != null) {
                webView.onPause();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void callJs(String method, int json) {
        // The int is wrapped in quotes, so callJs("f", 3) loads "javascript:f('3')"; the load is
        // posted to the UI thread.
        final String js = "javascript:" + method + "('" + json + "')";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCurrentWebView().loadUrl(js);
            }
        });
    }

    public void onShowPage() {
        showCount++;
        // After the increment the count is at least one, so onShow fires whenever the WebView
        // exists and visible is set; otherwise the count waits for onBecomeVisible.
        if (webView != null && visible && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }


    public void notifyEvent(String eventName, String payload) {
        // Hands event delivery to JsCallHelper along with this fragment's WebView.
        JsCallHelper.dispatchEvent(webView, eventName, payload);
    }


    @Override
    public void onPageReady() {
        JsCallHelper.bindWebView(webView);

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public com.tencent.smtt.sdk.WebView getCurrentWebView() {
        return webView;
    }

    @Override
    public void evaluate(String js) {
        // Uses postLoadUrl and does nothing before the view exists; runScript simply delegates
        // here.
        if (webView != null) {
            webView.postLoadUrl(js);
        }
    }

    @Override
    public void runScript(String js) {
        evaluate(js);
    }

    public void detachFromBridge() {
        JsCallHelper.unbindWebView(webView);

    }

    public void applyStatusBar() {
        // Reads the pageConfig field, not the parameter of applyPageConfig, and styles the status
        // bar only when a statusbar entry exists.
        if (pageConfig != null) {
            if (pageConfig.getStatusbar() != null) {
                AppUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
            }
        }
    }


    public void applyPageConfig(WebPageConfig2 pageConfig) {
        // Must run after initViews because it changes toolbar, refreshView and refreshLayout; a
        // null config changes nothing. Any exception, such as the toolbar's params not being
        // FrameLayout params, is caught and printed, and the remaining steps are skipped.
        if (pageConfig != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                // Moves the toolbar below the status area: full-screen windows use the window
                // inset, others the status bar height.
                layoutParams.topMargin = (AdHelper.isFullScreen(activity) ?
                        AdHelper.getWindowInset(activity) : AdHelper.getStatusBarHeight(activity));


                toolbar.setLayoutParams(layoutParams);
                if (pageConfig.getButtonInfo() != null) {

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (refreshLayout == null) {
                        return;
                    }
                    // When enabled, a pull calls QFQ.pullToRefreshWeb in the page instead of
                    // reloading the WebView.
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });

                    } else {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showVideoDialog(int type, String jsonStringModel) {
        // Type 1 parses a RewardInfo and type 2 an AdInfo. Each opens its dialog activity with the
        // model as an extra and, adConfig.time seconds later, asks videoAdManager to show the ad.
        // Other types and blank JSON do nothing.
        if (type == 1) {

            if (!AppUtils2.isBlank(jsonStringModel)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStringModel);
                    final RewardInfo rewardInfo = new RewardInfo();
                    rewardInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(jsonStringModel)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", rewardInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // time is in seconds, so a value of 3 delays the ad by 3000 ms. Bad JSON
                    // throws before anything starts; a missing adConfig throws here, after the
                    // dialog has opened, and the exception is swallowed.
                    handler.postSafelyDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(rewardInfo.adConfig.adType, rewardInfo.adConfig.adCode,null);
                        }
                    }, rewardInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (type == 2) {
            if (!AppUtils2.isBlank(jsonStringModel)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStringModel);
                    final AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(jsonStringModel)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", adInfo);
                        intent.setClass(getActivity(), VideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    handler.postSafelyDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode,null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Swaps in a new config and URL, persists the URL and clears loaded so loadPage runs again;
     * since pageConfig is then non-null, the new URL is loaded. Empty input, or JSON that parses
     * to null, only shows a toast.
     */
    public void reloadWithData(String url, String jsonStr) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(jsonStr)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();

            return;
        }
        pageConfig = new Gson().fromJson(jsonStr, WebPageConfig2.class);

        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        showCount = 0;
        this.fromUrl = url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        loaded = false;
        loadPage();
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return refreshLayout;
    }

    /**
     * Page scripts reach videoAdManager as QFQ and qfqJsBridge as QFQ2019.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, "QFQ");
        webView.addJavascriptInterface(qfqJsBridge, "QFQ2019");

    }


    public void onBecomeVisible() {

        // Acts only on the first change to visible, and sends onShow only if onShowPage has
        // already counted a show.
        if (!visible) {
            visible = true;

            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(WebViewFragment.this).loadUrl("javascript:onShow()");
                    }
                });
            }
        }

    }

    public void onHidePage() {
        // Calls QFQ.onHide in the page; does nothing before the view exists.
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    /**
     * Stores the record so request code 17 in onActivityResult can repeat this same query.
     */
    public void setPendingConfig(ReportRecord config) {
        pendingConfig = config;
        UsageAccessHelper.queryAppRunning(pendingConfig, this);

    }

    /**
     * Ignores both arguments and returns the same fixed value on every call.
     */
    public static int logTiming(double taskId, float steps) {
        return -625096562;
    }
}
