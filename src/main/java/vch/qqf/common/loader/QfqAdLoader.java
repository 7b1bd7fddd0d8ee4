/*
 * Declares the ad operations the common library asks of the app: caching and checking ads by type
 * and code id, loading feed, native feed, content, splash, reward video and interaction ads, and
 * the callback types that report back. Every method takes the Activity that hosts the ad and a
 * codeId for the slot. Apart from isAdCached, results arrive only through a callback, never a
 * return value, and one loadFeed overload has no callback at all.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ad loading interface of the Qfq common library. The app supplies the implementation through
 * {@link vch.qqf.common.bean.QfqSdkInfo#setQfqAdLoader}.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int type, String codeId);

    /**
     * Answers synchronously, unlike the load methods, and takes the same type and codeId arguments
     * as cacheAd.
     */
    boolean isAdCached(Activity activity, int type, String codeId);

    void loadFeed(Activity activity, ViewGroup viewGroup, String codeId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, int type, String codeId, QfqFeedCallback callback);

    /**
     * This loadFeed overload has no callback, so its caller learns nothing of a show or a failure.
     */
    void loadFeed(Activity activity, ViewGroup viewGroup, String codeId);

    void loadNativeFeed(Activity activity, int type, ViewGroup parentView, String codeId, QfqFeedCallback callback);

    /**
     * Same as the other loadNativeFeed, with an explicit width and height in dp.
     */
    void loadNativeFeed(Activity activity, int type, ViewGroup parentView, int dpWidth, int dpHeight, String codeId, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String codeId, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup viewGroup, String codeId, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int adId, String codeId, QfqVideoCallback callback);

    /**
     * This dialog variant takes a viewCount beside the dialog title and content; the other dialog
     * variant has no viewCount.
     */
    void loadVideoWithDialog(Activity activity, int adId, String codeId, String dialogTitle, int viewCount, String dialogContent, QfqVideoCallback callback);

    /**
     * The overload is chosen by callback type; QfqVideoCallback2 also reports when the ad is
     * shown.
     */
    void loadVideo(Activity activity, int adId, String codeId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adId, String codeId, String title, String dialogContent, QfqVideoCallback callback);

    void loadInteraction(Activity activity, int extraInt, String codeId, QfqInteractionCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * Adds a generic onAdShow carrying a value and a dislike event; an implementation must still
     * provide the parameterless onAdShow and onAdError it inherits.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T t);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
