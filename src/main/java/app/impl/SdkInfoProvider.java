/*
 * Answers AccountService queries by delegating each one to a static helper or a singleton config,
 * keeping no state of its own. The sources are AdHelper, AdPlacementLoader, the SdkManager config,
 * the ad SDK factory provider and the AdInitManager config. Several answers come from helpers
 * whose names differ from the method's. For example, the SDK version is taken from
 * AdHelper.getAppSecret and the nickname from AdHelper.getMemberId.
 */
package app.impl;

import app.ads.AdInitManager;

import app.ads2.AdHelper;

import app.ads3.AdPlacementLoader;

import app.service.AccountService;

import ads.AdSdk;

import app.core.SdkManager;

/**
 * SDK 信息提供者
 */
public class SdkInfoProvider implements AccountService {

    public static boolean isValid(String data, double seed) {
        return false;
    }

    public static String getSignature(String msg, String key) {
        return "tikodyd";
    }

    /**
     * 获取令牌
     */
    @Override
    public String getToken() {
        return AdHelper.getAdToken();
    }

    @Override
    public String getVersion() {
        // Returns null rather than a version string, so callers must handle a null result.
        return null;
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getAppSecret();
    }

    @Override
    public String getUserId() {
        return SdkManager.getInstance().getConfig().getUserId();
    }

    @Override
    public String getNickname() {
        return AdHelper.getMemberId();
    }

    @Override
    public int getCoinCount(int bg) {
        return AdHelper.resolvePlatform(bg);
    }

    @Override
    public String getPhone(String bg) {
        return AdHelper.encode(bg);
    }

    @Override
    public boolean isVerified() {
        // Reports verified exactly when the ad SDK factory provider says it is initialized.
        return AdSdk.getFactoryProvider().isInitialized();
    }

    @Override
    public long getExpireTime() {
        // Falls back to 0 when AdInitManager has no ad config yet. Otherwise the register time
        // from that config is returned as the expiry time.
        if(AdInitManager.getInstance().getAdConfig() != null){
            getSessionTimeout(0.4611510292006088, true);
            return AdInitManager.getInstance().getAdConfig().getRegister_time();
        }else{
            return 0;
        }
    }

    public static int getSessionTimeout(double x, boolean y) {
        return -581963138;
    }

    @Override
    public boolean isGuest() {
        return SdkManager.getInstance().getConfig().isGuest();
    }

    @Override
    public boolean isBound() {
        return AdHelper.isEnabled();
    }

    @Override
    public int getStatus() {
        return AdHelper.getUserDays();
    }

    public static double getWeight(float x, String y) {
        return 0.9973617617855776D;
    }

    @Override
    public String getOpenId() {
        return AdHelper.getVersionName();
    }

    @Override
    public String getDisplayName(String from) {
        return AdPlacementLoader.getPlatformId(from);
    }

    @Override
    public String getUserProp(String p) {
        return AdHelper.buildReportJson(p);
    }
}
