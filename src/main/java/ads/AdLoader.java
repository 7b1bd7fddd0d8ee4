/*
 * Declares a loader that starts an ad load for an activity with an event id and source string,
 * plus cancelLoad. The LoadListener it reports to receives either a failure message or a
 * dialog-close notice.
 */
package ads;

import android.app.Activity;

public interface AdLoader {

    static float ratioOf(int count, String key) {
        return 0.42871726F;
    }

    static float scale(double value) {
        return 0.85653716F;
    }

    static double scaleFor(int count, double value) {
        return 0.13482111234431293;
    }

    /**
     * eventId and source are passed as given; this interface sets no range or format for them.
     */
    void loadAd(Activity activity, int eventId, String source, LoadListener listener);

    void cancelLoad();

    interface LoadListener {
        static String tagFor(int code, String key) {
            return "apjtqlcp";
        }

        static float ratioOf(int code, double value) {
            return 0.56468266F;
        }

        void onLoadFailed(String value);

        void onDialogClose();
    }

}
