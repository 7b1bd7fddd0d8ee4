/*
 * Adapter with empty defaults for every callback, so a subclass overrides only what it needs.
 * onVideoCached forwards its video info string to onVideoReady, and nothing in this class ever
 * calls onFailed.
 */
package listener;

import ads.FullScreenVideoAd;

/**
 * Full-screen video listener in the service's terms: the cached (ready to play) video comes as
 * onVideoReady, errors as onError, skip and bar clicks as they are.
 */
public class FullScreenVideoListener implements FullScreenVideoAd.VideoAdListener {

    public void onVideoReady(String platform) {
    }

    public void onFailed(String extraData) {
    }

    @Override
    public void onVideoLoaded(String cachedVideoInfo) {
    }

    @Override
    public void onVideoCached(String videoInfo) {
        onVideoReady(videoInfo);
    }

    @Override
    public void onError(int resultCode, String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
