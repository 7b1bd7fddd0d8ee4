/*
 * Screen with no layout of its own that builds an ad request from four launch values and shows a
 * banner ad. It closes as soon as the ad is clicked, dismissed or fails. The values come from the
 * intent on first launch and from saved state after recreation. onSaveInstanceState writes them
 * back under the same keys, so the request survives recreation.
 */
package app.sdk.core.feature.popup.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.sdk.ads.core.model.AdSlot;

import ads.AdSdk;
import ads.BannerAd;

/**
 * 广告页面
 */

public class InteractionAdActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this screen's entrance.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing type defaults to 1 on first launch, while a missing key in saved state
            // reads as 0.
            interactionType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            interactionType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }

        loadInteractionAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type", interactionType);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
    }

    private void loadInteractionAd() {
        AdSlot adRequest = new AdSlot.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        BannerAd bannerAd =
                AdSdk.getBelraRex().createBanner(adRequest, this);
        // With no banner there is nothing to show, so the screen closes at once.
        if (bannerAd == null) {
            finish();
        } else {
            // Shown with a null container. onAdShow does nothing, so the screen stays open until a
            // click, dismiss or error finishes it.
            bannerAd.showBanner(null, new BannerAd.BannerListener() {

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                    finish();
                }

                @Override
                public void onDismiss() {
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    finish();
                }
            });
        }
    }
}
