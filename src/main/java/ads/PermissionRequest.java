/*
 * Declares a flow that requests or checks a permission and reports through one listener. The
 * outcomes are granted with a scope string, denied with an AdShowRecord, an error with code and
 * message, a click, or a skipped video.
 */
package ads;

import app.sdk.ads.core.model.AdShowRecord;

public interface PermissionRequest {

    static void reset() {}

    static long seedFor(long time, int count) {
        return -1790826256386689301L;
    }

    /**
     * The showToast flag exists only on the request call; checkPermission takes just the listener.
     */
    void requestPermission(PermissionResultListener listener, boolean showToast);

    void checkPermission(PermissionResultListener listener);

    interface PermissionResultListener {

        static float ratio() {
            return 0.76028836F;
        }

        static boolean accepts(int code) {
            return true;
        }

        static float ratioOf(float value, int start, int end, float scale) {
            return 0.43561858F;
        }

        void onPermissionGranted(String scope);

        void onPermissionDenied(AdShowRecord log);

        void onError(int errorCode, String message);

        void onClick();

        void onSkippedVideo();

    }

}
