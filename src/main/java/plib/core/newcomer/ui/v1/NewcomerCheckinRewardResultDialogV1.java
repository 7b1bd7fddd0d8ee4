/*
 * Shows a check-in reward result as a full-screen dialog activity built from a reward JSON passed
 * in the launching intent. The JSON drives the title, the reward text and either a multiplier
 * button or a countdown button. The close icon, the positive button and the countdown all end in
 * closeWithData. When the check-in config enables close ads, closing with empty data, or with no
 * multiplier, plays a reward ad first. The dialog then finishes and reports the chosen data to
 * PopupTracker, but only when a source was passed in.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import ad.callback.ActionListener;

import popup.PopupTracker;

import app.service.ServiceManager;

import app.reward2.RewardPopupBuilder;
import app.reward2.RewardJsonBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {


    private JSONObject dialogModel;

    // 关闭按钮
    private String closeText;
    private String closeData;
    private String altText;
    private boolean closeVisible;
    /**
     * Overwritten from the JSON "time" when a close-button object exists; the countdown runnable
     * decrements this field in place.
     */
    private int countdownSeconds = 3;

    /**
     * Zero when "topButtonInfo" is absent, which selects the countdown layout instead of the
     * multiplier button.
     */
    private int multipleCount;//顶部按钮是否显示多倍

    private boolean closeAdEnabled;

    /**
     * Registers the listener with PopupTracker under the given source, and stores that source so
     * finishWithReport can report back to it.
     */
    public static void show(Activity activity, RewardJsonBuilder builder, String from, ActionListener actionListener) {
        PopupTracker.setSource(from, actionListener);
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", builder.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    /**
     * No source extra is stored, so finishWithReport skips PopupTracker.report for dialogs opened
     * this way.
     */
    public static void launch(Activity activity, RewardJsonBuilder builder) {
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", builder.toString());
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If parsing throws JSONException, dialogModel stays null and the null check below
        // finishes the activity before any view is bound.
        try {
            dialogModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (dialogModel == null) {
            finish();
            return;
        }

        bindViews();
    }

    public void bindViews() {
        // closeAdEnabled stays false unless both the manager and its check-in config exist.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getCheckinConfig() != null) {
            closeAdEnabled = NewcomerManager.getInstance().getCheckinConfig().checkinCloseAD;
        }

        TextView positiveContainer = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View imageClose = findViewById(R.id.iv_close);

        setViewText(R.id.tv_title, dialogModel.optString("title", "恭喜获得"));

        JSONObject topButtonInfo = dialogModel.optJSONObject("topCloseButton");
        // "topCloseButton" takes priority; "closeButton" is read only as a fallback.
        if (topButtonInfo == null) {
            topButtonInfo = dialogModel.optJSONObject("closeButton");
        }
        if (topButtonInfo != null) {
            countdownSeconds = topButtonInfo.optInt("time", 3);
            closeVisible = topButtonInfo.optInt("visible") == 1;
            closeText = topButtonInfo.optString("text");
            altText = topButtonInfo.optString("text2");
            closeData = topButtonInfo.optString("data");

        }


        imageClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(imageClose, this::closeWithoutData);

        boolean hasReward = dialogModel.optInt("hasReward") == 1;

        // All spaces are stripped, so "12 5" displays as "125".
        String rewardValue = dialogModel.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String rewardUnit = dialogModel.optString("rewardUnit");
            //创建一个SpannableStringBuilder对象
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Adds a leading "+" only when the server value lacks one, so "+125" and "125" both
            // render as "+125", followed by the unit in 20dip text.
            if (!rewardValue.startsWith("+")) {
                builder.append("+");
            }
            //追加要设置样式的字符串，并设置样式
            builder.append(rewardValue);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setViewText(R.id.tv_reward, builder);
        } else {
            setViewText(R.id.tv_reward, dialogModel.optString("desc", ""));
        }

        JSONObject topButtonInfo2 = dialogModel.optJSONObject("topButtonInfo");
        multipleCount = topButtonInfo2 != null ? topButtonInfo2.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo2.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveContainer.setText(topButtonInfo2.optString("text", "奖励翻倍"));
            setViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // When the close icon starts hidden, it appears after the countdown, for example 3 ×
            // 1000 = 3000 ms with the default time.
            if (!closeVisible && countdownSeconds > 0)
                handler.postDelayed(() -> imageClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithButton(topButtonInfo2));
        } else {
            //倒计时
            positiveContainer.post(new Runnable() {
                private void finishWithCloseData() {
                    closeWithData(closeData);
                }

                @Override
                public void run() {
                    // With countdownSeconds = 3 the label shows 3s, 2s and 1s one second apart,
                    // and the fourth run switches to altText.
                    if (countdownSeconds > 0) {
                        positiveContainer.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        imageClose.setVisibility(View.VISIBLE);
                        positiveContainer.setText(altText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The button closes with the close-button "data" value, not with
                        // topButtonInfo's data.
                        QfqFunctionUtil.setClickEvent(positiveButton, this::finishWithCloseData);
                    }
                }
            });
        }

        PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
        feedAdView.setAdCode(dialogModel.optString("adCode"));

        if (closeAdEnabled) {
            // Fires once while the views are bound, not when the dialog closes.
            ServiceManager.getActivityListener().onPageBack(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void closeWithButton(JSONObject button) {
        closeWithData(button.optString("data"));
    }

    private void closeWithoutData() {
        closeWithData("");
    }

    private void closeWithData(String data) {
        // The dialog finishes at once when multiplier data is present or close ads are off.
        // Otherwise the close icon (empty data) and the countdown button both show the reward ad
        // first.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !closeAdEnabled) {
            finishWithReport(data);
        } else {
            ServiceManager.getAdService().showRewardAd(new RewardPopupBuilder(activityRef.get())
                    .setPrimaryText("checkin_close_fullscreen")
                    .setEnabled(false), (ok, result) -> dismissAfterAd(data, ok, result));

        }
    }

    /**
     * ok and result are ignored, so the dialog finishes and reports whether or not the ad
     * succeeded.
     */
    private void dismissAfterAd(String data, boolean ok, String result) {
        finishWithReport(data);
    }

    private void finishWithReport(String data) {
        String source = "";
        if (getIntent() != null) {
            // getStringExtra returns null for dialogs started by launch, and TextUtils.isEmpty
            // treats that as empty.
            source = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(source)) {
            PopupTracker.report(source, data);
        }
        finish();
    }


    /**
     * Left empty, together with onKeyDown consuming KEYCODE_BACK, so the dialog can only be left
     * through its buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean disable = keyCode == KeyEvent.KEYCODE_BACK;
        if (disable) return true;
        return super.onKeyDown(keyCode, event);
    }
}
