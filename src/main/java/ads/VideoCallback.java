/*
 * Receives playback events for a video preloaded through BelraRex.preloadAd: a show, a close, and
 * an error that carries no details.
 */
package ads;

public interface VideoCallback {

    static long seedFor(String key, double value) {
        return 7960813636362320047L;
    }

    static float ratioOf(String key, float value, int count) {
        return 0.81395555F;
    }

    void onVideoShow();

    void onVideoClose();

    /**
     * 视频播放出错
     */
    void onVideoError();

}
