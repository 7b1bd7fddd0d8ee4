/*
 * Adapter with empty defaults that renames SDK callbacks. The four strings of onRewardError go to
 * onRewardVerify in order, and onRewardFail goes to onError. The no-argument verify reports,
 * through onVideoReady, the event name stored by the last onRewardShow.
 */
package listener;

import ads.RewardVideoAd;

/**
 * Reward-video listener in the service's terms: the SDK's error with a backup task and icon comes
 * as onRewardVerify(code, message, task, icon), a failure as onError, the verified reward as
 * onVideoReady with the name of the shown ad, a skip as onSkippedVideo.
 */
public class RewardVideoListener implements RewardVideoAd.RewardListener {

    /**
     * Null until onRewardShow runs, so a verify before any show reports null to onVideoReady.
     */
    private String shownEvent;

    public void onRewardVerify(int rewardVerify, String rewardAmount, String rewardName, String errorMsg) {
    }

    public void onError(int errorCode, String errorMsg) {
    }

    public void onVideoReady(String platform) {
    }

    public void onFailed(String extraData) {
    }

    @Override
    public void onRewardError(int resultCode, String message, String technicalError, String sdkVersion) {
        // The SDK's technical error and version arrive in the rewardName and errorMsg parameters.
        onRewardVerify(resultCode, message, technicalError, sdkVersion);
    }

    @Override
    public void onRewardFail(int code, String message) {
        onError(code, message);
    }

    @Override
    public void onRewardShow(String eventName) {
        shownEvent = eventName;
    }

    @Override
    public void onRewardClick(String eventName) {
    }

    @Override
    public void onRewardVerify() {
        onVideoReady(shownEvent);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
    }
}
