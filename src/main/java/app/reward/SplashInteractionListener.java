/*
 * Relays user and lifecycle events of a shown splash ad to the loader's report and to the caller's
 * NativeListener. A skip is passed on as onNativeLoaded, and the end of the countdown as
 * onTimeout.
 */
package app.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    protected SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onAdClicked",  type+"");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onAdShow",  type+"");


        // Guards on the loader's adShown flag, so onNativeRender(null, null) runs only on the
        // first show for this loader, even if the SDK reports the show again.
        if(!loadListener.loader.isAdShown()){
            loadListener.listener.onNativeRender(null,null);
            loadListener.loader.setAdShown(true);
        }

        // Runs on every show, unlike the render callback above.
        loadListener.loader.applyMode(loadListener.loader.getAdSlot().getChannel(),1);
    }

    @Override
    public void onAdSkip() {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onAdSkip",  "");
        loadListener.listener.onNativeLoaded();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onAdTimeOver",  "");
        loadListener.listener.onTimeout();
    }
}
