/*
 * Final step of a delayed show, run on the UI thread. It replaces the container's content with the
 * rendered view, then reports the show, calls the caller's onAdShow and applies the mode, in the
 * same order as the immediate path.
 */
package app.reward;

public class ShowOnUiRunnable implements Runnable {
    public final ShowRunnable showRunnable;

    public ShowOnUiRunnable(ShowRunnable showRunnable) {
        this.showRunnable = showRunnable;
    }

    @Override
    public void run() {
        showRunnable.interaction.parent.group.removeAllViews();
        showRunnable.interaction.parent.group.addView(showRunnable.view);
        showRunnable.interaction.parent.outer.reportAdEvent("QFQFeedAd", "onAdShow", "");
        showRunnable.interaction.parent.listener.onAdShow();
        showRunnable.interaction.parent.outer.applyMode(showRunnable.interaction.parent.outer.getAdSlot().getChannel(), 0);
    }
}
