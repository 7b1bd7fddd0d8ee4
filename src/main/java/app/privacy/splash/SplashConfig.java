/*
 * Mutable holder of splash settings: tip strings, retry and timeout values, an optional
 * SplashFilter, a custom splash activity class and two flags. Both constructors apply the same
 * defaults (caching on, protocol agreement required, timeout start allowed, maxTimeout 30000), and
 * the three-argument one also fills the load, reload and error tips. Every other field keeps its
 * Java default (null, 0 or false) until a setter changes it. PrivacyActivity reads
 * isMustAgreeProtocol when the user refuses consent.
 */
package app.privacy.splash;

import android.app.Activity;

import callback.SplashFilter;

/**
 * 配置
 */
public class SplashConfig {
    // 加载开屏页提示语
    private String loadSplashTips;
    // 重新加载提示语
    private String reloadSplashTips;
    // 加载开屏页错误提示语
    private String loadSplashErrorTips;
    // 电话权限申请提示语
    private String phonePermissionTips;
    // 存储空间申请提示语
    private String storagePermissionTips;
    // 自动重试次数
    private int autoRetryTimes;
    // 加载闪屏最大等待时长
    private long loadSplashTimeout;
    // 最长超时时间
    private long maxTimeout;

    // 是否支持开屏超时就跳转
    private boolean supportTimeoutStarted;
    /**
     * Null unless setIntercept is called; neither constructor supplies a filter.
     */
    private SplashFilter intercept;

    // 通过开屏页自己的activity引入
    private Class<? extends Activity> splashActivity;
    private boolean shouldCache;
    /**
     * When false, pressing refuse in PrivacyActivity is treated as acceptance and the stored flag
     * is set.
     */
    private boolean mustAgreeProtocol;

    public SplashConfig() {
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
    }

    /**
     * Fields not covered by these three parameters get the same values as the no-argument
     * constructor.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public SplashFilter getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashFilter intercept) {
        this.intercept = intercept;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to SplashActivity whenever no class is stored, so passing null to the setter
        // restores the default.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }
}
