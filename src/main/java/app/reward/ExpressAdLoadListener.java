/*
 * Handles the template-ad load result. It stores the first ad on the loader, wires the dislike,
 * interaction and optional download listeners, and then asks the ad to render. Its public fields
 * carry the loader, the caller's listener and the container to those child listeners, which read
 * them through this object. Showing happens later, in ExpressInteractionListener.onRenderSuccess.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ads.InterstitialAd.InterstitialListener listener;
    public final ViewGroup group;
    public final CsjFullScreenLoader outer;

    public ExpressAdLoadListener(CsjFullScreenLoader outer, ads.InterstitialAd.InterstitialListener feedAdListener, ViewGroup container) {
        this.outer = outer;
        this.listener = feedAdListener;
        this.group = container;
    }

    @Override
    public void onError(int code, String message) {
        outer.reportAdEvent("QFQFeedAd", "onError", message);
        // The SDK's code and message are only reported; the caller receives code 2000 in every
        // case.
        listener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() > 0) {
            CsjFullScreenLoader.setExpressAd(outer, list.get(0));
        } else {
            outer.reportAdEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
            return;
        }

        Context context = group.getContext();

        // The dislike dialog needs an Activity, so it is set up only when the container's context
        // is one.
        if (context instanceof Activity) {
            CsjFullScreenLoader.getExpressAd(outer).setDislikeCallback((Activity) context, new ExpressDislikeListener(this));
        }
        // Listeners are set before render() is called, so the render result reaches
        // ExpressInteractionListener.
        CsjFullScreenLoader.getExpressAd(outer).setExpressInteractionListener(new ExpressInteractionListener(this));
        if (CsjFullScreenLoader.getExpressAd(outer).getInteractionType() == 4) {  //下载类广告设置下载状态回调
            CsjFullScreenLoader.getExpressAd(outer).setDownloadListener(new ExpressDownloadListener(this));
        }
        CsjFullScreenLoader.getExpressAd(outer).render();
    }
}
