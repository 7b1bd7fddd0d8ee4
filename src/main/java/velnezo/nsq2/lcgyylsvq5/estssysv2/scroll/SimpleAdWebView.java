/*
 * Sets up a platform android.webkit.WebView for hosted pages, with JavaScript, DOM storage and
 * file access on, sends downloads to DownloadUtils and drives an optional SwipeRefreshLayout. Each
 * constructor passes the context through wrapContext before super and then runs configureSettings,
 * which also registers the download listener. onScrollChanged reads the layout and flag stored by
 * setSwipeRefreshLayout to permit pull-to-refresh only at scroll position 0. showErrorView needs
 * errorView assigned beforehand and reacts only to failures of the page's original URL.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.sdk.AppResources;

import app.ads3.DownloadUtils;
import app.ads3.NetworkUtils;

import web.WebLoader;

public class SimpleAdWebView extends WebView implements WebLoader {

    public SimpleAdWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        configureSettings();
    }

    /**
     * Replaces the context only on vivo devices at API 21 or 22, using one created from an empty
     * Configuration; all other devices keep the caller's context.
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
                // Only the URL is forwarded; user agent, content disposition, MIME type and length
                // are not used.
                DownloadUtils.enqueueDownload(getContext(), url);
            }
        });
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // Lowercasing first makes "VIVO" or "Vivo" match too; a null or empty manufacturer gives
        // false.
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }

    /**
     * Runs after super in both constructors, so settings and the download listener exist before
     * the first load.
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
        // LOAD_DEFAULT lets the engine choose between cache and network from the normal cache
        // headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Applied only on API 22 and above; there, HTTPS pages never load HTTP sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        settings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    /**
     * Stored by setSwipeRefreshLayout; when false the gesture stays disabled even at the top of
     * the page.
     */
    private boolean pullToRefreshEnabled;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Nothing to update until a layout has been attached.
        if (swipeRefreshLayout == null) {
            return;
        }

        // Checked on every scroll; scrolling to y 120 turns the gesture off until the page is back
        // at exactly 0.
        if (getScrollY() == 0 && pullToRefreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * srl must be non-null; its enabled state is set at once, so it is correct before any scroll
     * happens.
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
        // The load is queued onto the UI thread through the view's message queue, so this can be
        // called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadUrlNow(String url) {
        // Runs on the caller's thread, which must therefore be the UI thread.
        this.loadUrl(url);
    }

    /**
     * Dereferenced directly by showErrorView, so it must be set before any error arrives.
     */
    public NetErrorView errorView;

    public void showErrorView(Context context, int errorCode, String failingUrl) {
        // Errors for URLs other than the page's original URL, such as sub-resources, are ignored;
        // two nulls compare equal here.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) return;
        // When the network is down, the network-error state wins regardless of the error code.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.message.setText("您的手机网络不太顺畅哦~");
            return;
        }
        // Only these four codes show the load-failed state; any other code with the network up
        // changes nothing.
        boolean isNotFoundError = errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7;

        if (isNotFoundError) {
            errorView.setVisibility(VISIBLE);
            errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.message.setText("数据加载失败了~");
        }
    }

    /**
     * Field initializers run after super returns and before the constructor body, so getContext()
     * already gives the wrapped context; the cast throws ClassCastException if it is not an
     * Activity.
     */
    private Activity activity = (Activity) getContext();

    public SimpleAdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        configureSettings();
    }

}
