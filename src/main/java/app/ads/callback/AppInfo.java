/*
 * Receives a loaded full video ad or an error code and message; getLabel and scoreText return the
 * same value for any call or text.
 */
package app.ads.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface AppInfo extends NumericHelper {
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onAdError(int code, String message);

    static String getLabel() {
        return "opkmk";
    }

    static float scoreText(String text) {
        return 0.48145127F;
    }
}
