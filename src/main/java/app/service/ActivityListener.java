package app.service;

import android.app.Activity;

/**
 * 页面监听器服务接口
 */
public interface ActivityListener extends ModuleService {
    @Override
    default String getName() {
        // The fully qualified interface name is the registry key; ServiceManager.getService looks
        // up by it, so implementations must keep this override.
        return ActivityListener.class.getName();
    }

    /**
     * Does nothing.
     */
    static void prepare() {
    }

    /**
     * Returns a constant; the arguments are ignored.
     */
    static int getRetryCount(boolean flag, int delta) {
        return 249957428;
    }

    static float computeOffset(long delay) {
        return 0.8063115f;
    }

    static String defaultLabel() {
        return "qcnhi";
    }

    static void setDebugLevel(int level) {
    }

    // ===================== 广告预加载 =====================
    // Each page event preloads one kind of ad for the given ad code.

    /** Native feed ad. */
    void onPageStart(Activity activity, String tag);

    /** Reward video for tag and full-screen video for data. */
    void onPageError(Activity activity, String tag, String data);

    /** Feed ad. */
    void onPageHide(Activity activity, String tag);

    /** Splash ad. */
    void onPageRefresh(Activity activity, String tag);

    /** Reward video ad. */
    void onPageShow(Activity activity, String tag);

    /** Full-screen video ad. */
    void onPageBack(Activity activity, String type);

    /** Interstitial ad. */
    void onPageLoad(Activity activity, String tag);

}
