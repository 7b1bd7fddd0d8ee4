/*
 * Declares an interstitial that is loaded and then shown into a container, and destroyed
 * afterwards. Both load and show take a non-null listener that reports show, error and click on
 * the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {

    static long seedFor(boolean first, boolean second, long time) {
        return -311256448564557987L;
    }

    static double ratioOf(String key, long time) {
        return 0.5851270490794125;
    }

    /**
     * 加载插屏广告
     */
    void loadInterstitial(
            ViewGroup container,
            @NonNull InterstitialListener listener
    );

    /**
     * 显示插屏广告
     */
    void showInterstitial(
            ViewGroup container,
            @NonNull InterstitialListener listener,
            boolean autoDismissOnError
    );

    /**
     * 销毁插屏广告
     */
    void destroy();

    /**
     * 插屏广告监听器
     */
    interface InterstitialListener {
        static void record(int code, boolean flag, String key, String value) {}

        /**
         * The listener has no dismiss callback, unlike BannerListener; onError is the only failure
         * path.
         */
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int resultCode, String message);

        @MainThread
        void onAdClicked();
    }
}
