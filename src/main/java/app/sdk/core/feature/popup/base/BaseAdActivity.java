/*
 * Base for a popup activity that shows one interstitial ad and closes itself through an event bus
 * keyed by popwindowId. showAd gets an ad holder from the loader factory, lets the subclass bind
 * its views, then shows the ad with a listener that sends both the show and the error callbacks to
 * the onAdDismissed hook. triggerAction forwards popup actions on that key. closeAd broadcasts a
 * finish event on the same key before ending the screen.
 */
package app.sdk.core.feature.popup.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;
import com.adsdk.lib.core.model.bean.TaskDialogInfo;

import app.ads3.JsonUtils;
import belrarex.AdLoaderFactory;

import ads.InterstitialAd;

import belrarex.NotificationManager2;

public abstract class BaseAdActivity extends OrientationFixActivity {

    public AdInfo adSettings;
    public AdSlot adRequest;
    public String popwindowId;
    public InterstitialAd adHolder;
    public CountDownTimer countDownTimer;
    public boolean adReady;
    public boolean adClicked = false;
    public boolean adShown = false;
    public String extraInfo;
    public int adStatus;

    public RelativeLayout adContainer;
    public ImageView logoView;
    public ImageView closeButton;
    public ImageView iconView;
    public ImageView backgroundView;
    public TextView hintView;
    public TaskDialogInfo cacheConfig;

    /**
     * Stops the countdown and releases the ad holder; either may still be null if showAd never
     * created them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    public void showAd(final RelativeLayout container) {

        adHolder = AdLoaderFactory.createBannerLoader(adRequest, adSettings, this);
        // A null holder means no ad could be created, so the subclass is told the ad is gone
        // straight away and no views are bound.
        if (adHolder == null) {
            onAdDismissed();
        } else {
            bindViews();

            boolean needCache = true;
            // Caching stays on unless cacheConfig exists with a nonzero noCache; a null
            // cacheConfig keeps it on.
            if (cacheConfig != null && cacheConfig.noCache != 0) {
                needCache = false;
            }
            adHolder.showInterstitial(container, new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdDismissed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // A click empties the container, which may be null here.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    onAdDismissed();
                }
            }, needCache);
        }
        // Runs in both branches, so on the null-holder path subclasses get onAdReady right after
        // onAdDismissed.
        onAdReady();
    }

    public abstract void bindViews();

    public abstract void onAdDismissed();

    public abstract void onAdReady();

    public abstract void onCloseRequested();

    public void closeAd() {
        onCloseRequested();

        // Announces the close on this popup's finish key, which registerFinishListener also
        // listens on.
        NotificationManager2.getInstance().notifyEvent("notification_popwindow_finish" + popwindowId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public void triggerAction(String params) {
        // An empty action or an empty popwindowId does nothing at all.
        if (!JsonUtils.isEmpty(params)) {
            if (!JsonUtils.isEmpty(popwindowId)) {
                switch (params) {
                    // These three actions are forwarded and also close the popup; any other action
                    // is only forwarded.
                    case "triggerad":
                    case "close":
                    case "inherit":
                        NotificationManager2.getInstance().sendEvent(popwindowId, params);
                        closeAd();
                        break;
                    default:
                        NotificationManager2.getInstance().sendEvent(popwindowId, params);
                        break;
                }
            }
        }
    }

    public void registerFinishListener() {
        // A finish event on this key from elsewhere closes this popup as well.
        NotificationManager2.getInstance().register("notification_popwindow_finish" + popwindowId,
                new NotificationManager2.EventListener() {
                    @Override
                    public void onEvent(String event) {
                        closeAd();
                    }
                });
    }

}
