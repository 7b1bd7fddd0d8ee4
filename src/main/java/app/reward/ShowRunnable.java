/*
 * Runs when the delay posted by ExpressInteractionListener ends and hands the show to the
 * activity's UI thread, because views may only be changed there.
 */
package app.reward;

import android.app.Activity;
import android.view.View;

public class ShowRunnable implements Runnable {
    public final ExpressInteractionListener interaction;
    public final View view;

    public ShowRunnable(ExpressInteractionListener outer, View view) {
        this.interaction = outer;
        this.view = view;
    }

    @Override
    public void run() {
        Activity activity = interaction.parent.outer.getActivity();
        // Activity.runOnUiThread runs the task at once if already on the UI thread; otherwise it
        // queues the task there.
        activity.runOnUiThread(new ShowOnUiRunnable(this));
    }
}
