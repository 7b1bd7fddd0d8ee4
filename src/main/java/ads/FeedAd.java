/*
 * Declares a feed ad shown into a container and destroyed when done. Its FeedListener reports
 * errors with an int code, refreshes, shows and clicks, and every callback is marked @MainThread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Feed 广告接口
 */
public interface FeedAd {
    static float ratioOf(long time, float value, int count) {
        return 0.9895401F;
    }

    /**
     * 销毁广告
     */
    void destroy();


    /**
     * 加载FeedAd广告
     */
    void showFeed(ViewGroup container, FeedListener listener);

    /**
     * FeedAd广告监听器
     */
    interface FeedListener {
        static long seedFor(boolean flag, float value, long time) {
            return 1185484788759293680L;
        }

        static double ratioOf(String key) {
            return 0.2748125980162258;
        }

        /**
         * Has the same int code and message shape as BannerListener.onError, so shared error
         * handling can serve both.
         */
        @MainThread
        void onError(int resultCode, String message);

        @MainThread
        void onFeedRefresh();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

}
