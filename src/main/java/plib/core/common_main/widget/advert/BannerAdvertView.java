/*
 * Frame that creates and shows its feed ad when first attached and destroys it when detached. The
 * ad slot is as wide as the screen, with a requested height of 0. Results go to the listener from
 * setListen, which must be set before attachment to reach showFeed.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import advert.AdInfo;

import ads.AdSdk;
import ads.FeedAd;

import adcache.ScreenUtil;

import app.ads2.AdHelper;
import app.sdk.ads.core.model.AdSlot;

/**
 * A banner a web page shows in place (AdInfo of type "banner"): loads the ad of adInfo.adCode
 * across the screen width once it is attached, and reports to the listener set with setListen.
 */
public class BannerAdvertView extends FrameLayout {

    private final AdInfo adInfo;
    private FeedAd.FeedListener listener;
    private FeedAd feedAd;

    public BannerAdvertView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.adInfo = adInfo;
    }

    public void setListen(FeedAd.FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = (Activity) getContext();
        // A set feedAd means an earlier attach already loaded, so a reattach does not load twice.
        // A finishing or destroyed activity gets no ad.
        if (feedAd != null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity.getApplicationContext()), 0)
                .userId(AdHelper.getMemberId())
                .build();
        feedAd = AdSdk.getBelraRex().createFeedAd(adSlot, activity);
        // A null ad is reported as error -1 with "no ad", and the frame stays empty.
        if (feedAd == null) {
            if (listener != null) listener.onError(-1, "no ad");
            return;
        }
        feedAd.showFeed(this, listener);
    }

    @Override
    public void onDetachedFromWindow() {
        // The ad is destroyed, but feedAd keeps its value, so a later reattach returns early at
        // the check above.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }
}
