/*
 * Opens with no view of its own, builds an ad slot from the "code" intent extra and the user id
 * held by AdInitManager, and asks the ad SDK for a reward ad to show. Each event is passed to the
 * listener in AdLauncherImpl.launchListener, which is read fresh every time, so a listener
 * replaced or cleared meanwhile gets the later events. The activity finishes on an error, a
 * failure or the close event; skipped, installed and download events are ignored.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.popup;

import android.app.Activity;
import android.os.Bundle;

import ads.AdSdk;
import ads.RewardVideoAd;
import app.ads.AdInitManager;
import app.ads5.AdLauncher;
import app.ads5.AdLauncherImpl;
import app.sdk.ads.core.model.AdSlot;

/**
 * The reward video page the ad launcher opens: plays the reward video for the "code" extra and
 * tells the launcher's listener what happened, then closes.
 */
public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves code null, and it is still passed to the slot builder.
        String code = getIntent().getStringExtra("code");
        AdSlot slot = new AdSlot.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdInitManager.getInstance().getUserId())
                .build();
        RewardVideoAd rewardAd = AdSdk.getBelraRex().createRewardAd(slot, this);
        if (rewardAd == null) {
            // Without an ad, the listener gets code 404 and the activity closes at once instead of
            // staying open and empty.
            onError(404, "no reward ad loader");
            return;
        }
        // The adapters report "shown" through onRewardClick and "closed" through onRewardShow.
        rewardAd.showRewardVideo(new RewardVideoAd.RewardListener() {
            @Override
            public void onRewardError(int resultCode, String message, String technicalError, String sdkVersion) {
                onError(resultCode, message);
            }

            @Override
            public void onRewardFail(int code, String message) {
                onError(code, message);
            }

            @Override
            public void onRewardShow(String eventName) {
                AdLauncher.AdLaunchListener listener = AdLauncherImpl.launchListener;
                if (listener != null) {
                    listener.onAdClose();
                }
                // The listener is told of the close before finish is requested.
                finish();
            }

            @Override
            public void onRewardClick(String eventName) {
                AdLauncher.AdLaunchListener listener = AdLauncherImpl.launchListener;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRewardVerify() {
                AdLauncher.AdLaunchListener listener = AdLauncherImpl.launchListener;
                // Verification maps to onVideoComplete and does not close the page; closing waits
                // for the close event.
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
                AdLauncher.AdLaunchListener listener = AdLauncherImpl.launchListener;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        }, true);
    }

    /**
     * Shared by the error, failure and missing-ad paths: tells the listener when one is set, and
     * finishes the activity in every case.
     */
    private void onError(int code, String message) {
        AdLauncher.AdLaunchListener listener = AdLauncherImpl.launchListener;
        if (listener != null) {
            listener.onError(code, message);
        }
        finish();
    }
}
