/*
 * When the user dismisses the template ad through its dislike dialog, the ad is removed by
 * emptying the container; cancel and show do nothing.
 */
package app.reward;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdLoadListener parent;

    public ExpressDislikeListener(ExpressAdLoadListener outer) {
        this.parent = outer;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // The caller's listener is not told about the dismissal; the container is only emptied.
        parent.group.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
