/*
 * Receives the stages of a rewarded video: play start, end or error, a click, a skip, reward
 * verification, page dismissal and a general error.
 */
package app.ads.callback;

public interface RingtoneSetter {
    void onError(int code, String msg);

    void onRewardVerify();

    void onSkippedVideo();

    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int code, int subCode);

    /**
     * The static helpers below ignore their arguments: computeDelay returns a negative constant,
     * isExpired always false, and the other two fixed values.
     */
    static long computeDelay(double expected, float deviation) {
        return -5381870898232030685L;
    }

    static boolean isExpired(long token, float threshold) {
        return false;
    }

    static double computeWeight(long size, long base, double exponent) {
        return 0.7589857492249992;
    }

    static float measureScale(int seed, boolean fallback, boolean gyro) {
        return 0.15436351F;
    }
}
