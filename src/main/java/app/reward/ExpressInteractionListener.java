/*
 * Reacts to the rendered template ad. On success it places the view in the container, either at
 * once or after a configured delay. Clicks and render failures are reported and forwarded to the
 * caller's listener.
 */
package app.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import belrarex.MainHandler;
import com.adsdk.lib.core.model.bean.TaskDialogInfo;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener parent;

    public ExpressInteractionListener(ExpressAdLoadListener outer) {
        this.parent = outer;
    }

    @Override
    public void onAdClicked(View view, int i) {
        parent.outer.reportAdEvent("QFQFeedAd", "onAdClicked", "");
        parent.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderSuccess(final View view, float v, float v1) {

        // If the container has a tag, it must be a BounceAdInfo; any other tag type throws
        // ClassCastException here.
        TaskDialogInfo.BounceAdInfo config = ((TaskDialogInfo.BounceAdInfo) parent.group.getTag());
        if (config != null) {//有配置，延时展示
            MainHandler holder = CsjFullScreenLoader.getHolder(parent.outer);
            ShowRunnable runnable = new ShowRunnable(this, view);
            // The delay is in seconds: a delay of 3 posts ShowRunnable 3000 ms later.
            holder.postSafelyDelayed(runnable, config.delay * 1000);
        } else {
            // Clearing the container first leaves this ad as its only content.
            parent.group.removeAllViews();
            parent.group.addView(view);
            parent.outer.reportAdEvent("QFQFeedAd", "onAdShow", "");
            parent.listener.onAdShow();
            parent.outer.applyMode(parent.outer.getAdSlot().getChannel(), 0);
        }

    }


    @Override
    public void onRenderFail(View view, String msg, int code) {
        parent.outer.reportAdEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        // As on load errors, the caller receives code 2000 whatever the SDK's code is.
        parent.listener.onError(2000, "信息流异常");
    }
}
