/*
 * Picks an interstitial ad implementation for one ad slot. Nothing is built unless ads are
 * switched on and the ad info passes AppUtils2.hasValidAdId; then the info's channel string
 * chooses the loader class, and that loader gets the slot, the info and the activity. In every
 * other case the method returns null, so callers must check the result.
 */
package app.ads3;

import android.app.Activity;

import ads.InterstitialAd;
import app.reward.CsjFullScreenLoader;
import app.reward.GroMoreFeedAd;
import app.reward.TopOnFeedAd;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;

/**
 * 插屏广告工厂
 */
public class AdProviderFactory {

    /**
     * 实例化获取插屏广告对象
     * @param adInfo 广告信息
     * @param ad 广告位信息
     * @param activity  上下文环境
     * @return 插屏广告
     */
    public static InterstitialAd createAdProvider(AdInfo adInfo, AdSlot ad, Activity activity) {
        // With ads switched off the caller gets null, the same result as for an unknown channel.
        if (!AppUtils2.isAdTurnOn()) return null;

        getBooleanFiller();
        if (AppUtils2.hasValidAdId(adInfo)) {
            getIntFiller();
            // Channel matching is exact and case-sensitive, and getChannel() must not return null
            // here or equals throws a NullPointerException.
            if (adInfo.getChannel().equals("csj")) {
                return new CsjFullScreenLoader(ad, adInfo, activity);
            }
            getFloatFiller("ypdejcwkp", -7417505120322137628L);
            if (adInfo.getChannel().equals("csj_un")) {
                return new GroMoreFeedAd(ad, adInfo, activity);
            }
            if (adInfo.getChannel().equals("top_un")) {
                return new TopOnFeedAd(ad, adInfo, activity);
            }
        }
        // Reached for an id that fails the check or for any channel other than "csj", "csj_un" and
        // "top_un".
        return null;
    }

    public static float getFloatFiller(String s, long l) {
        return 0.41452372F;
    }

    public static int getIntFiller() {
        return -1442800431;
    }

    public static long getLongFiller(int i, int i1, boolean z, int i2) {
        return 1675827873583355549L;
    }

    public static boolean getBooleanFiller() {
        return true;
    }

}
