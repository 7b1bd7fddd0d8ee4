/*
 * Native feed ad view that adapts the ad service's DislikeCallback to the base view's
 * AbstractFeedAdListener. On show, it passes this view along.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callback.AdCallbacks;
import ad.callback2.AbstractFeedAdListener;
import ad.feed.view.NativeFeedAdView;

/**
 * Native feed ad view of the app's dialogs, reporting through the ad service's callback.
 */
public class PubNativeFeedAdView extends NativeFeedAdView {

    public PubNativeFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.DislikeCallback callback) {
        setListener(new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                // The base listener's handling runs first; then the callback, if any, gets this
                // view.
                super.onAdShow();
                if (callback != null) callback.onAdShow(PubNativeFeedAdView.this);
            }

            @Override
            public void onAdError(int code, String msg) {
                // Errors follow the same order: base handling first, then the code and message go
                // to the callback.
                super.onAdError(code, msg);
                if (callback != null) callback.onError(code, msg);
            }
        });
    }

    /**
     * Just calls the inherited loadAd.
     */
    public void load() {
        loadAd();
    }
}
