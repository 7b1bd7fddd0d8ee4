/*
 * Shows one self-served feed ad as base64-encoded HTML inside a com.tencent.smtt WebView. The
 * three-argument constructor inflates the layout, finds the WebView and root layout, and sizes the
 * root to the first ad's aspect ratio at the given width. loadContent then decodes that ad's HTML
 * and loads it. bindJsBridge exposes a JsBridge object to the page as QFQAd: clicks, shows and
 * errors are forwarded to the interaction listener on the UI thread, and links or downloads are
 * handed to AdHelper and PageLauncher. The activity is held through a weak reference.
 */
package app.sdk.core.feature.splash;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

import app.sdk.core.feature.data.model.SplashAdModel;
import app.sdk.core.AppResources;

import java.lang.ref.WeakReference;

import app.ads5.AdViewProvider;

import app.ads3.PageLauncher;

import app.ads5.AdHelper;

/**
 * 自有feed广告视图
 */
public class SelfFeedAdView extends BaseWebView implements AdViewProvider {

    /**
     * The first ad entry supplies both the size and the HTML; applyAdSize and loadContent both
     * call get(0), so an empty ads list throws IndexOutOfBoundsException.
     */
    private SplashAdModel adResponse;
    /**
     * Weak so a pending page callback does not keep a finished activity alive; the bridge
     * callbacks test it and its referent before using the activity.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set through setAdInteractionListener and may be null; each forwarded event checks it on the
     * UI thread before calling it.
     */
    public AdViewProvider.AdInteractionListener interactionListener;
    private RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getAdView() {
        return this;
    }

    public AdViewProvider.AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(AdViewProvider.AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Leaves adResponse, activityRef and rootLayout null, so loadContent throws
     * NullPointerException and the bridge callbacks that check activityRef do nothing.
     */
    public SelfFeedAdView(Context context) {
        super(context);
        getSeed();
    }

    public SelfFeedAdView(Context context, SplashAdModel adResponse, int width) {
        super(context);
        isReady();
        // The cast requires an Activity context; an application context throws ClassCastException
        // here.
        this.activityRef = new WeakReference<>((Activity) context);
        this.adResponse = adResponse;
        isReady();
        // Inflated with this view as root, so the ad layout becomes this view's child and the two
        // lookups below search inside it.
        View view = RelativeLayout.inflate(getContext(), AppResources.layout.qfq_self_feed_ad, this);
        webView = (WebView) view.findViewById(AppResources.id.qfq_self_feed_ad_webView);
        rootLayout = view.findViewById(AppResources.id.qfq_ad_root_rl);
        layoutStamp(true, 0.7858284F, 0.007358432F, 0.98052704F);
        configureWebView(webView);
        // Runs after inflation because it reads and rewrites rootLayout's existing layout params.
        applyAdSize(width);
        isReady();
    }

    /**
     * Scales the root layout to widthAd while keeping the ad's own width-to-height ratio.
     */
    private void applyAdSize(int widthAd) {
        SplashAdModel.QfqActionInfo qfqActionInfo = adResponse.getModel().getAdsList().get(0);
        getDefaultRatio();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        // Float division keeps the ratio before truncation: a 640x360 ad at widthAd 1080 gives
        // 360/640*1080 = 607.5, stored as 607. A reported width of 0 makes the quotient infinite
        // or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int height = (int) (((float) qfqActionInfo.getHeight()) / qfqActionInfo.getWidth() * widthAd);
        isReady();
        layoutParams.width = widthAd;
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
        layoutStamp(false, 0.0636816F, 0.32420164F, 0.22159159F);
    }

    /**
     * Needs the three-argument constructor to have set adResponse and webView first.
     */
    public void loadContent() {
        SplashAdModel.QfqActionInfo qfqActionInfo = adResponse.getModel().getAdsList().get(0);
        // new String without a charset uses the platform default, UTF-8 on Android, which matches
        // the encoding passed to loadDataWithBaseURL.
        String content = new String(Base64.decode(qfqActionInfo.getContent().getBytes(), Base64.DEFAULT));
        layoutStamp(true, 0.2908386F, 0.630444F, 0.23508185F);
        // With a null base URL the page loads as about:blank, so relative URLs inside the ad HTML
        // do not resolve against any server.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Page script can call the bridge only after this runs. Nothing is registered if webView was
     * never found.
     */
    @Override
    public void bindJsBridge() {
        if (webView != null) {
            getSeed();
            webView.addJavascriptInterface(new JsBridge(), "QFQAd");
        }
    }

    public static double adjustRatio(double ratio) {
        return 0.41525677347770185;
    }

    public static boolean isReady() {
        return true;
    }

    public static long getSeed() {
        return -7489376398468873583L;
    }

    public static double getDefaultRatio() {
        return 0.6828572388648761;
    }

    public static long layoutStamp(boolean initial, float x, float y, float scale) {
        return 1999035602513269036L;
    }

    /**
     * The WebView calls these methods on a background thread rather than the UI thread, which is
     * why the listener calls are posted through runOnUiThread.
     */
    public class JsBridge {

        /**
         * Private, so only the enclosing view can create a bridge, as bindJsBridge does.
         */
        private JsBridge() {

        }

        // 广告点击返回响应
        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                checkBridgeState(0.10697698338760986, -4249370833230620502L, true);
                // The listener is read again inside run, so a listener cleared between posting and
                // running is skipped.
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            clickToken(0.999644366419096);
                            getInteractionListener().onAdClicked();
                        }
                    }

                    public static int clickToken(double weight) {
                        return -1333454958;
                    }

                    public static float clickWeight(int x, int y, long time, String tag) {
                        return 0.9440953F;
                    }
                });
            }
        }

        // 广告曝光成功回调
        @JavascriptInterface
        public void onAdShow() {
            // A show is dropped when the activity is gone; otherwise it reaches the listener on
            // the UI thread, the same way a click does.
            if (activityRef != null && activityRef.get() != null) {
                nextEventId(2135613693);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            showToken(1652378898);
                            getInteractionListener().onAdShow();
                        }
                    }

                    public static int showToken(int seed) {
                        return 1801254253;
                    }

                    public static String showLabel(double ratio, long time, boolean visible, double scale) {
                        return "dbyxh";
                    }
                });
            }
        }

        // 广告渲染失败回调
        @JavascriptInterface
        public void onError(final int code, final String msg) {
            // code and msg are final so the posted Runnable can capture them; if the activity has
            // been collected, the error never reaches the listener.
            if (activityRef != null && activityRef.get() != null) {
                nextEventId(2136012933);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onError(code, msg);
                        }
                        errorLabel(0.97438705F, -52369372);
                    }

                    public static String errorLabel(float weight, int seed) {
                        return "mhrvc";
                    }
                });
            }
            logBridgeEvent(false, "nuhc", 0.15416741F);
        }

        @JavascriptInterface
        public void openInnerUrl(String linkUrl, String cachedPageTitle, final String clickid) {
            if (activityRef != null && activityRef.get() != null) {
                // The event is reported with the clickid before the page is opened, and neither
                // step happens once the activity is gone.
                AdHelper.reportAdEvent(clickid, "openInnerUrl", linkUrl, -1);
                checkBridgeState(0.917009630897923, 430986531354276608L, false);
                AdHelper.openWebModule(activityRef.get(), linkUrl, cachedPageTitle, clickid);
            }
            nextEventId(-525758331);
        }

        @JavascriptInterface
        public void downloadApp(String linkUrl, String appName, final String packageName, String clickid) {
            // Called on the bridge thread without posting to the UI thread; the arguments go to
            // PageLauncher.downloadApp unchanged.
            PageLauncher.downloadApp(activityRef.get(), linkUrl, appName, packageName, clickid);
        }

        public static void logBridgeEvent(boolean handled, String tag, float weight) {
        }

        public static boolean checkBridgeState(double ratio, long time, boolean visible) {
            return true;
        }

        public static long nextEventId(int seed) {
            return -7362090520591736605L;
        }
    }
}
