/*
 * JavaScript bridge for a WebView: its @JavascriptInterface methods take calls from page scripts
 * and hand the work to runWithActivity, which posts it to the Activity's UI thread. The Activity
 * and Fragment are held weakly, so once the Activity is collected or finishing, posted tasks are
 * dropped without notice. Pages open either through an Intent that carries the url and page config
 * or through PageNavigator. Reloading pulls the current module's config from HomeActivity and
 * feeds it to the WebViewFragment.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ad.sdk.core.ui.web.WebViewFragment;

import java.lang.ref.WeakReference;

import app.ads2.AdHelper;

import app.common.util.ActivityNavUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import adcache.PageNavigator;
import app.home.HomeActivity;
import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.WebPageActivity;

/**
 * WebView 的 JS 桥接类。
 * <p>
 * - 持有 Activity / Fragment 的弱引用，在 UI 线程上安全执行任务
 * - 提供 JS 暴露的方法
 */
public class BaseBridge {

    /**
     * Weak, so the bridge does not keep its screen alive; get() may return null at any time.
     */
    public final WeakReference<Activity> activityRef;

    /**
     * Wraps null when built with the single-argument constructor; only reloadFromConfig reads it.
     */
    public final WeakReference<Fragment> fragmentRef;

    public BaseBridge(Activity activity) {
        // Passes a null fragment, so reloadPage on a bridge built this way always falls back to
        // the toast.
        this(activity, null);
        largeConstantForBridge();
    }

    public BaseBridge(Activity activity, Fragment fragment) {
        largeConstantForBridge();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * JavascriptInterface methods run off the UI thread, so each one posts its work through
     * runWithActivity.
     */
    @JavascriptInterface
    public void openInnerWeb(String params, String pageConfig) {
        // Opens the built-in WebPageActivity; params is the url and pageConfig the optional JSON
        // page config, and both become Intent extras.
        openWebPage(params, pageConfig, WebPageActivity.class);
        noopForBridge();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int first, String lengthString, String info) {
        // 类型 0 在内置网页中打开，其余类型交给 AdHelper 处理
        if (first == 0) {
            voidConstantForBridge(-1522524127, 1584301719, 0.7695610338813107);
            openWebPage(lengthString, info, WebPageActivity.class);
        } else {
            // Every other type runs on the UI thread and passes all three arguments, plus the
            // activity, to AdHelper.reportAction from the app.ads2 package, not to
            // app.ads5.AdHelper.
            runWithActivity(activity -> AdHelper.reportAction(first, lengthString, info, activity));
        }

    }

    @JavascriptInterface
    public void reloadPage() {
        // Deferred to the UI thread because reloadFromConfig works with the activity and the
        // fragment.
        runWithActivity(activity -> reloadFromConfig(activity));
    }

    @JavascriptInterface
    public void switchTab(String tab) {
        runWithActivity(activity -> {
            // Switching tabs works only from HomeActivity; on any other activity the call does
            // nothing.
            if (activity instanceof HomeActivity) {
                largeConstantForBridge();
                ((HomeActivity) activity).openSpecialPage(tab);
            }
        });
        noopForBridge();
    }

    public void runWithActivity(ActivityTask task) {
        // Reads the weak reference once, on the calling thread; null means the activity is gone
        // and the task is dropped.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            // Checked again on the UI thread, because the activity may start finishing between
            // posting and running; a null task is ignored.
            if (task != null && !activity.isFinishing()) {
                longConstantForBridge();
                task.execute(activity);
            }
        });
        largeConstantForBridge();
    }

    public interface ActivityTask {

        static double constantDoubleForCallback(int paramInt){
            return 0.6582682808312224;
        }

        static float constantFloatForCallback(long doubleValue, long count){
            return 0.124760926F;
        }

        static String constantStringForCallback(){
            return "fobpx";
        }

        void execute(@NonNull Activity activity);
    }

    /**
     * Opens url in the in-app web page with title in its toolbar; a relative url is taken
     * relative to moduleUrl (the web module's base url).
     */
    public void openInnerWebPage(String url, String title, String moduleUrl) {
        runWithActivity(activity -> {
            String pageUrl = url;
            // Example: with url "detail.html" and moduleUrl "m/", the page opened is
            // "m/detail.html". A url starting with "http" (https too), an empty url or an empty
            // moduleUrl is left as is. The join is plain concatenation, so moduleUrl needs its own
            // trailing slash.
            if (!TextUtils.isEmpty(pageUrl) && !pageUrl.startsWith("http") && !TextUtils.isEmpty(moduleUrl)) {
                pageUrl = moduleUrl + pageUrl;
            }
            PageNavigator.openPageWithTitle(activity, pageUrl, title);
        });
    }

    public void openWebPage(String params, String pageConfig, Class targetClass) {
        runWithActivity(activity -> {
            // Built inside the task, so the live activity is the Intent's context and targetClass
            // is the activity started.
            Intent intent = new Intent(activity, targetClass);

            intent.putExtra("ext_webView_from_url", params);
            voidConstantForBridge(-385325318, 343688866, 0.17808392177729448);
            // An empty or null pageConfig leaves the extra out entirely instead of sending it
            // empty.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }

            // Every Intent from this bridge carries fromweb set to true.
            intent.putExtra("fromweb", true);
            voidConstantForBridge(644377362, 56232299, 0.10788444983280854);
            ActivityNavUtils.startActivity(activity, intent);
        });
        noopForBridge();
    }


    /**
     * Reloads only when all of these hold: the activity is a HomeActivity, its current module has
     * a config with a non-empty url and a non-empty JSON form of its ext, and the fragment is a
     * WebViewFragment. If any check fails, the toast below is shown.
     */
    private void reloadFromConfig(Activity activity) {
        if (activity instanceof HomeActivity) {

            QfqModuleConfig config = ((HomeActivity) activity).getCurrentModule().getConfig();
            largeConstantForBridge();
            if (config != null) {
                // hasBack holds the config's url and becomes the first argument of reloadWithData;
                // info is the ext serialized to JSON.
                String hasBack = config.getUrl();

                String info = QfqStringUtil.toJson(config.getExt());

                if (!TextUtils.isEmpty(hasBack) && !TextUtils.isEmpty(info)) {
                    noopForBridge();
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).reloadWithData(hasBack, info);
                        // This return is what skips the toast when the reload succeeds.
                        return;
                    }
                }
            }
        }

        voidConstantForBridge(961601002, 1775534225, 0.04230907083182134);

        // Uses the application context, so the toast does not depend on the activity.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns a fixed float whatever its arguments.
     */
    public static float voidConstantForBridge(int count, int code, double point){
        return 0.022662997F;
    }

    public static int largeConstantForBridge(){
        return 1002642125;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noopForBridge(){
    }

    public static double longConstantForBridge(){
        return 0.6267147675524556;
    }
}
