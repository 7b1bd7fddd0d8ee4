/*
 * Feed ad view whose setListener adapts the ad service's InterstitialCallback to the base view's
 * InterstitialAd listener. loadAd and loadFeed both only set the ad code on the base view. show
 * calls the base view's no-argument loadAd.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callback.AdCallbacks;
import ad.feed.view.FeedAdView;
import ads.InterstitialAd;

/**
 * Feed ad view of the app's dialogs: the feed ad view with the ad service's callback and the
 * loading calls the dialogs use (by code, or the code from the layout).
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.InterstitialCallback callback) {
        // Each event is forwarded only when a callback was given. A null callback still installs a
        // listener, one that does nothing.
        setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int resultCode, String message) {
                if (callback != null) callback.onError(resultCode, message);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }
        });
    }

    public void loadAd(String adCode) {
        setAdCode(adCode);
    }

    public void loadFeed(String adCode) {
        setAdCode(adCode);
    }

    public void show() {
        // This resolves to the inherited no-argument loadAd, not to loadAd(String) above.
        loadAd();
    }
}
