/*
 * Configures the fragment's web view from the logged-in client settings, and keeps the
 * swipe-to-refresh layout enabled only while the page is scrolled to the top. Lifecycle callbacks
 * become one onShowPage or onHidePage call per visibility change. onResume, onPause and
 * onHiddenChanged all go through updateVisible, which compares against visible2. The page gets a
 * BaseBridge object under the JavaScript name "DRQFQ".
 */
package prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.AdWebView;
import app.sdk.ads.core.model.WebPageConfig2;
import com.ad.sdk.core.ui.web.WebViewFragment;

import app.webbridge.BaseBridge;

import adcache.AdEventCallback;

import app.settings.ClientSettings;

import app.client.sdk.core.LoginManager;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends WebViewFragment {
    private static final String LOG_TAG = WebFragment.class.getSimpleName();
    /**
     * Last visibility reported; it starts false, so the first onResume reports the page shown.
     */
    public boolean visible2;


    /**
     * 监听下拉刷新的时机
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the page is not at its top; refresh is then turned
        // off so a downward drag scrolls the page.
        boolean canScroll = getCurrentWebView().canScrollVertically(-1);
        shouldSkip();
        if (canScroll) {
            // The isEnabled checks limit the call to scroll events where the state actually
            // changes.
            if (getSwipeLayout().isEnabled()) {
                ((AdWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
        } else {
            shouldSkip();
            if (!getSwipeLayout().isEnabled()) {
                ((AdWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), true);
            }
        }
    }

    /**
     * Returns a fixed value with no other effect; the same holds for sampleFlag and checkState.
     */
    public static boolean shouldSkip() {
        return false;
    }

    public static boolean sampleFlag(float value, double angle, float power) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With no settings, mixed content is left as is and text zoom is still pinned.
        ClientSettings settings = LoginManager.getInstance().getSettings();
        boolean fontScaleEnabled = true;
        checkState();
        if (settings != null) {
            if (settings.isOfflineMode()) {
                checkState();
                // Lets an HTTPS page load HTTP resources when offline mode is on.
                getCurrentWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // optBoolean defaults to true, so only an explicit false leaves text zoom unpinned.
            if (settings.getExtras() != null && !settings.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                fontScaleEnabled = false;
            }
        }
        // 全局动态配置不存在，或者明确配置KEEP_WEB_FONT_SCALE，就禁用掉缩放
        sampleFlag(0.00062841177F, 0.8054568683544803, 0.39177603F);
        if (fontScaleEnabled) {
            // Pins text zoom at 100 percent instead of the WebView's default.
            getCurrentWebView().getSettings().setTextZoom(100);
        }
        AdEventCallback.applyWebViewConfig(getCurrentWebView());
        checkState();
        return view;
    }

    private void updateVisible(boolean visible) {
        // Only a change is forwarded, so onHiddenChanged(false) right after onResume does not
        // report the page twice.
        if (visible2 != visible) {
            visible2 = visible;
            shouldSkip();
            onFragmentVisible(visible2);
        }
    }

    /**
     * 页面可见性变化时执行此方法
     *
     * @param visible 页面是否可见
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        sampleFlag(0.4377185F, 0.4422963267030532, 0.108184695F);
        // Setting the field here keeps it in step when this method is called directly rather than
        // through updateVisible.
        visible2 = visible;
        if (visible) {
            onShowPage();
        } else {
            checkState();
            onHidePage();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + isHidden;
        updateVisible(!isHidden);
        shouldSkip();
    }

    @Override
    public void onPause() {
        super.onPause();
        sampleFlag(0.21609235F, 0.6237930401894461, 0.7332995F);
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        checkState();
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        checkState();
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(WebPageConfig2 pageConfig) {
        super.applyPageConfig(pageConfig);
        shouldSkip();
        // A missing config or missing button info leaves pull-to-refresh on.
        boolean pullToRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        if (getSwipeLayout() != null && pullToRefresh) {// 动态配置，是否打开下拉刷新
            // A page already scrolled down gets refresh turned off now, since the listener acts
            // only on the next scroll.
            if (getCurrentWebView().canScrollVertically(-1)) {
                ((AdWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
            shouldSkip();
            // The scroll listener is registered only when pull-to-refresh is allowed.
            getCurrentWebView().setOnScrollChangeListener(this::onScrollChanged);
        }
        sampleFlag(0.65696216F, 0.9424526676068414, 0.7643271F);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkState();
        // Registered after super.addJsInterfaces(); page scripts reach the bridge as the global
        // DRQFQ.
        getCurrentWebView().addJavascriptInterface(new BaseBridge(getActivity(), this), "DRQFQ");
    }

    public static boolean checkState() {
        return true;
    }
}
