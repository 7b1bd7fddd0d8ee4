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

    // ===================== 页面生命周期 =====================

    void onPageCreate(Activity activity, String pageName);

    /**
     * Gets the same pageName that was passed to onPageCreate.
     */
    void onPageDestroy(Activity activity, String pageName);

    void onPageResume(Activity activity, String pageName);

    void onPagePause(Activity activity, String pageName);

    void onPageStart(Activity activity, String pageName);

    void onPageStop(Activity activity, String pageName);

    /**
     * target names the page being navigated to.
     */
    void onPageNavigateUp(Activity activity, String pageName, String target);

}
