/*
 * Sets up a Tencent smtt WebView for hosted pages, with JavaScript, DOM storage and file access
 * on, hands downloads the page starts to DownloadUtils, and drives an optional SwipeRefreshLayout.
 * Both constructors pass the context through wrapContext before super and then run
 * configureSettings, which also installs the download listener. setSwipeRefreshLayout stores the
 * layout and flag that onScrollChanged reads on every scroll, so pull-to-refresh is allowed only
 * at the top. errorView must be assigned before showErrorView runs; that method picks an icon and
 * message only for failures of the page's original URL.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ad.sdk.AppResources;

import app.ads3.DownloadUtils;
import app.ads3.NetworkUtils;

import web.WebLoader;

public class AdWebView extends WebView implements WebLoader {

    /**
     * After wrapContext, getContext() must be an Activity, because the cast into activity throws
     * ClassCastException otherwise.
     */
    public AdWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        activity = (Activity) getContext();
        configureSettings();
    }

    /**
     * Only on vivo devices running API 21 or 22 is the context replaced, by one created from an
     * empty Configuration; every other device gets the caller's context unchanged.
     */
    private static Context wrapContext(Context context) {
        if (isVivoDevice() && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)) {
            return context.createConfigurationContext(new Configuration());
        }

        return context;
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Each download is passed on by URL alone; the user agent, content disposition,
                // MIME type and length are dropped.
                DownloadUtils.enqueueDownload(getContext(), url);
            }
        });
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is lowercased before comparing, so "VIVO" or "Vivo" also match; a null
        // or empty value gives false.
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }

    /**
     * Called from each constructor after super, so the settings and the download listener are in
     * place before any URL can be loaded.
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);

        // Runs only on API 22 and above, so API 21 devices keep the engine's own mixed-content
        // default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(1);
        }

        settings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    /**
     * Set by setSwipeRefreshLayout; false keeps the refresh gesture off even when the page is at
     * the top.
     */
    private boolean pullToRefreshEnabled;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no layout attached there is nothing to toggle.
        if (swipeRefreshLayout == null) {
            return;
        }

        // Re-evaluated on every scroll; for example, scrolling to y 120 disables the gesture until
        // the page returns to exactly 0.
        if (getScrollY() == 0 && pullToRefreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * srl must be non-null; its enabled state is set here so it is already correct before the
     * first scroll event.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout srl, boolean pullToRefreshEnabled) {
        this.swipeRefreshLayout = srl;
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        if (!pullToRefreshEnabled) {
            srl.setEnabled(false);
        } else {
            srl.setEnabled(true);
        }
    }

    @Override
    public void postLoadUrl(final String url) {
        // Queues the load on the view's message queue so it runs on the UI thread, which lets
        // callers on other threads use it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadUrlNow(String url) {
        // Loads on the calling thread, so callers must already be on the UI thread.
        this.loadUrl(url);
    }

    /**
     * showErrorView uses this directly, so it has to be assigned before any error is reported.
     */
    public NetErrorView errorView;

    public void showErrorView(Context context, int errorCode, String failingUrl) {
        // Failures for any URL other than the page's original URL, such as sub-resources, are
        // ignored; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) return;
        // A missing network takes priority: the network-error icon and message are shown whatever
        // the error code is.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.message.setText("您的手机网络不太顺畅哦~");
            return;
        }
        // Only these four codes show the load-failed state; any other code with the network up
        // leaves errorView as it was.
        boolean isNotFoundError = errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7;

        if (isNotFoundError) {
            errorView.setVisibility(VISIBLE);
            errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.message.setText("数据加载失败了~");
        }
    }

    private Activity activity;

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

}
