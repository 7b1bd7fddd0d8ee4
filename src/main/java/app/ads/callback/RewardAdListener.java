/*
 * Callback for a loaded reward ad or an error code and message; isEnabled always returns false and
 * nextSeed a fixed long, both ignoring their arguments.
 */
package app.ads.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

/** 廣告載入回調介面 */
public interface RewardAdListener extends NumericHelper {

    static boolean isEnabled(long time, String key, float ratio) {
        return false;
    }

    static long nextSeed(boolean flag, int count) {
        return 8786837260740805990L;
    }

    /** 廣告資訊回調 */
    void onRewardAdLoaded(TTRewardAd ad);

    /** 廣告錯誤回調 */
    void onAdError(int code, String message);
}
