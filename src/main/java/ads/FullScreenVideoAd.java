/*
 * Declares a full-screen video with separate load and show steps. Both steps report through one
 * VideoAdListener, which receives loaded and cached notices with info strings, errors with an int
 * code, skips and video-bar clicks.
 */
package ads;

public interface FullScreenVideoAd {

    static void touch(float value) {}

    static void record(String key, long time, boolean first, boolean second) {}

    static int codeFor(boolean flag) {
        return -710576622;
    }

    static float ratio() {
        return 0.80197406F;
    }

    static void reset() {}

    /**
     * The boolean asks the implementation to show as soon as loading ends; the listener passed
     * here receives the load events.
     */
    void loadVideo(VideoAdListener listener, boolean autoShowOnLoad);

    void showVideo(VideoAdListener listener);

    interface VideoAdListener {
        static double ratioOf(boolean flag, float value) {
            return 0.47591819200569463;
        }

        static double scaleOf(long start, int count, long end) {
            return 0.922163809260443;
        }

        static long seedFor(float value, int count) {
            return -7586044562740476471L;
        }

        static String tagFor(boolean flag, int count, String key, double value) {
            return "immowxom";
        }

        void onVideoLoaded(String cachedVideoInfo);
        void onVideoCached(String videoInfo);
        void onError(int resultCode, String message);
        void onSkippedVideo();
        void onAdVideoBarClick();
    }

}
