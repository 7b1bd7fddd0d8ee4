/*
 * Declares a banner shown from cache into a container, with a listener like BannerAd's except that
 * its error callback also passes a slot key and a fourth string.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerCache {

    static void reset() {}

    static long seedFor(String key, long time, double value) {
        return 2019450081034741268L;
    }

    static float ratioOf(String first, String second, long time) {
        return 0.30027324F;
    }

    void showCachedBanner(ViewGroup container, @NonNull BannerCacheListener listener);

    void destroy();

    interface BannerCacheListener {

        static double scale(double value) {
            return 0.08348712872554209;
        }

        @MainThread
        void onAdShow();

        /**
         * Unlike BannerListener.onError, this also passes slotKey and reserved, so one listener
         * can tell which cached slot failed.
         */
        @MainThread
        void onCacheError(int errorCode, String message, String slotKey, String reserved);

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

    }

}
