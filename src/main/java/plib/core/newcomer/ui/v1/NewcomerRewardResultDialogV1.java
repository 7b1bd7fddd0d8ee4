/*
 * Supplies the newcomer reward result layout and its countdown wording to the shared base dialog.
 * It darkens the countdown button while time remains and restores it when the base signals the
 * end. Tapping that button finishes the activity.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getRewardAmount() {
        // Returns a fixed button label rather than a numeric amount.
        return "收下奖励";
    }

    @Override
    public String formatCountdown() {
        // remainingSeconds comes from the base class, for example 3 gives the label with "(3s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (remainingSeconds > 0) {
            // The dark background is applied only when a countdown is actually running.
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Clicks are wired before the countdown ends, and they finish the activity with no report.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeDialog);
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();

        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }


    private void closeDialog() {
        finish();
    }


}
