/*
 * An activity shown as a dialog that can end three ways: the close button, the back button, or the
 * reward video's callback. All three go through finishWith, and the posted flag limits each dialog
 * instance to one event. The activity always finishes, whichever way it ends.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import clib.core.common.R;

import app.reward2.RewardPopupBuilder;
import app.service.ServiceManager;

import event.RedpacketRewardEvent;

/**
 * The round red packet's reward dialog, started by the red-packet H5 page. With the "speedup" extra
 * it offers to speed the red packet up by watching a reward video; whatever the outcome, it posts
 * one RedpacketRewardEvent and closes.
 */
public class RoundRedpacketRewardDialog extends Activity {

    private boolean speedup;
    /**
     * Set on the first finishWith. A later close, back press or late ad callback still finishes
     * but posts nothing.
     */
    private boolean posted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.round_redpacket_reward_dialog);
        // Copied unchanged into the event; a missing extra means false.
        speedup = getIntent().getBooleanExtra("speedup", false);
        findViewById(R.id.round_redpacket_close).setOnClickListener(v -> finishWith(false));
        // The ad's success decides the event's success; its data is ignored.
        findViewById(R.id.round_redpacket_watch).setOnClickListener(v ->
                ServiceManager.getAdService().loadRewardAd(new RewardPopupBuilder(this, "round_redpacket_speedup"),
                        (success, data) -> finishWith(success)));
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean success) {
        if (!posted) {
            posted = true;
            // The third event argument is always false from this dialog.
            EventBus.getDefault().post(new RedpacketRewardEvent(speedup, success, false));
        }
        finish();
    }
}
