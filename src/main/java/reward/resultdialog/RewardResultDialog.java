/*
 * Shows a reward result popup as a transparent activity, built from a JSON model passed as a
 * string extra. The static starters put the RewardAdInfo's toString output into the intent, and
 * one of them also registers a callback under a "from" key. initData parses the model and finishes
 * at once if parsing fails; otherwise bindViews fills the title, reward text, buttons and a feed
 * ad. The back key is swallowed, so the popup closes through the close icon or the positive
 * button, and both go through finishWithCallback with that same "from" key.
 */
package reward.resultdialog;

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

import org.json.JSONException;
import org.json.JSONObject;

import ad.callback2.RewardAdInfo;
import ad.callback2.RingtoneDownloader;

import util.registry.ListenerRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import activity.BaseActivity2;
import ad.feed.view.FeedAdView;
import app.core.ui.R;

public class RewardResultDialog extends BaseActivity2 {

    /**
     * Seconds before the close icon or positive button becomes active. Defaults to 3, is replaced
     * by the close button's "time" value, and is decremented by the button countdown runnable.
     */
    private int countdown = 3;
    /**
     * Stays false unless the close button's "visible" equals 1.
     */
    private boolean closeVisible;

    private JSONObject popupModel;
    private String primaryText;
    private String secondaryText;
    private String clickData;

    public static void start(Activity activity, RewardAdInfo rewardInfo) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }

    /**
     * The from key is stored as an extra so finishWithCallback can pass the result to
     * ListenerRegistry under the same key; an empty key skips that call.
     */
    public static void startWithFrom(Activity activity, RewardAdInfo rewardInfo, String from, RingtoneDownloader callback) {
        ListenerRegistry.register(from, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key without calling super; together with the empty
        // onBackPressed, back does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止回退
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(Bundle bundle) {
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the extra could not be parsed as JSON; no views are bound then.
        if (null == popupModel) {
            finish();
            return;
        }
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    private void finishWithCallback(String data) {
        String from = "";
        // The extra is absent when the popup was opened with start, and TextUtils.isEmpty treats
        // null and "" alike, so no registry call is made.
        if (getIntent() != null) from = getIntent().getStringExtra("ext_popwindow_from");
        if (!TextUtils.isEmpty(from)) ListenerRegistry.unregisterAndNotify(from, data);
        finish();
    }

    private void bindViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        final View ivClose = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // 优先取 topCloseButton，没有时取 closeButton
        JSONObject topCloseButton = popupModel.optJSONObject("topCloseButton");
        if (null == topCloseButton) topCloseButton = popupModel.optJSONObject("closeButton");
        if (null != topCloseButton) {
            countdown = topCloseButton.optInt("time", 3);
            // optInt returns 0 for a missing key, so the icon is hidden unless the model asks for
            // it.
            closeVisible = topCloseButton.optInt("visible") == 1;
            primaryText = topCloseButton.optString("text");
            secondaryText = topCloseButton.optString("text2");
            clickData = topCloseButton.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::finishWithEmpty);

        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // Spaces are removed and a "+" is added when missing, so "1 000" is shown as "+1000".
        final String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            // The unit is appended with a 20 dip size span, so it renders apart from the count.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        final JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        if (null != topButtonInfo) {
            int multiple = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // A missing multipleCount gives 0, which shows as "X0倍".
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // 关闭按钮在倒计时（秒）结束后显示
            if (!closeVisible && countdown > 0) {
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithButtonData(topButtonInfo));
        } else {
            // With countdown 3 the button shows "text (3s)", "(2s)" and "(1s)" one second apart on
            // the dark background. On the fourth run it reveals the close icon, switches to text2
            // and only then attaches the click that sends clickData.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", primaryText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000L);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithCallback(clickData));
                    }
                }
            });
        }

        FeedAdView viewFeed = findViewById(R.id.view_feed);
        // A missing or zero noCache enables the cached ad load.
        viewFeed.setAdCodeWithCache(popupModel.optString("adCode"), popupModel.optInt("noCache", 0) == 0);
    }

    /**
     * Sends the top button's "data" value as the result.
     */
    private void finishWithButtonData(JSONObject topButtonInfo) {
        finishWithCallback(topButtonInfo.optString("data"));
    }

    /**
     * The close icon reports an empty string as the result.
     */
    private void finishWithEmpty() {
        finishWithCallback("");
    }
}
