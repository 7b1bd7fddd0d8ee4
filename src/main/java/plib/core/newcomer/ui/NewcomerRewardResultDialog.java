/*
 * Result screen opened after a completed newcomer reward. The base class runs the countdown and
 * remainingSeconds; this class supplies the layout, the countdown text and the button label. The
 * action button closes the screen only after the countdown has ended.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The button is wired on every launch but only closes once closeDialog's countdown check
        // passes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeDialog);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String formatCountdown() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getRewardAmount() {
        return "收下红包";
    }

    private void closeDialog() {
        // Taps are ignored until remainingSeconds falls below zero, which depends on the base
        // class's countdown.
        if (this.remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();

        // Hides the countdown text once the reward is credited.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }
}
