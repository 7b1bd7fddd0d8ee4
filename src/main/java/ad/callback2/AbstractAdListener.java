/*
 * Base listener for full-screen video ad events, left abstract for subclasses. The bar-click,
 * skip, load, error and cache callbacks each make one call to a static helper below and drop its
 * result. Those helpers return fixed values and read none of their arguments, so no callback here
 * keeps state or passes the event on.
 */
package ad.callback2;

import ads.FullScreenVideoAd;

/**
 * 广告监听器基类.
 */
public abstract class AbstractAdListener implements FullScreenVideoAd.VideoAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
        reportVideoRatio(0.37110097154374866);
    }

    @Override
    public void onSkippedVideo() {
        reportVideoTime(0.8535571360972255);
    }

    @Override
    public void onVideoLoaded(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        reportVideoTime(0.22017951682303294);
    }

    @Override
    public void onError(int code, String msg) {
        reportVideoRatio(0.04963874112693345);
    }

    @Override
    public void onVideoCached(String ecpm) {
        unusedCode();
    }

    public static int unusedCode() {
        return 1742942063;
    }

    public static void noopVoid() {
    }

    public static float reportVideoRatio(double ratio) {
        return 0.652443F;
    }

    public static long reportVideoTime(double value) {
        return -3468266827662351115L;
    }
}
