/*
 * Plays the full-screen video placement "checkin_newfeed" through AdLoaderHelper and turns the
 * loader's (success, data) pair into the caller's three-value result.
 */
package ad;

import android.app.Activity;

import app.ads.loader.AdLoaderHelper;

/**
 * Shows the newcomer ad (a full-screen video over the app's own ad loader) and reports its result
 * once, when the ad ends or fails.
 */
public class FeedAdManager {

    private static final String AD_CODE = "checkin_newfeed";

    private static final FeedAdManager INSTANCE = new FeedAdManager();

    public interface ResultCallback {
        void onResult(boolean isSuccess, int code, String message);
    }

    public static FeedAdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, ResultCallback callback) {
        AdLoaderHelper.loadFullScreenVideoByCode(activity, AD_CODE, (success, data) -> {
            if (callback != null) {
                // Code 0 on success and -1 otherwise; the loader's data string is passed as the
                // message. With a null callback the ad still plays, but the result is dropped.
                callback.onResult(success, success ? 0 : -1, data);
            }
        });
    }
}
