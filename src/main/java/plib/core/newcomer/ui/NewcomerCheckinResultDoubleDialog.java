/*
 * Shows a check-in reward result screen with either a collect button or a multiply-reward button.
 * start packs the reward amount, multiplier and multiplier code into the Intent. initData reads
 * these together with the shared check-in config from NewcomerManager, formats the amounts and
 * wires the buttons. A multiply click charges the multiplied reward either at once or after a
 * video ad callback. requestMultipleCharge posts the code to the server and, on a positive coin
 * amount, hands the formatted result to NewcomerCheckinResultDialog.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import ad.callback.AdCallbacks;
import app.reward2.RewardPopupBuilder;
import app.service.ServiceManager;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;
import app.service.HttpService;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import model.CheckinConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 普通签到结果-金币/现金窗口
 */
public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    /**
     * Set in initData before anything else; reportCheckin reads its fields without a null check
     * and relies on initData having finished the screen early when no config exists.
     */
    private CheckinConfig checkinConfig;

    //[***] functon
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        // The extra keys here must match the ones initData reads back with getIntExtra and
        // getStringExtra.
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialog.class);
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    //[***] init
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing config closes the screen before any view is touched, so the code below and
        // reportCheckin can dereference checkinConfig freely.
        checkinConfig = NewcomerManager.getInstance().getCheckinConfig();
        if (checkinConfig == null) {
            finish();
            return;
        }

        //ad config
        boolean isChargeMultiple = checkinConfig.isMultipleFeed();
        boolean isFullscreen = checkinConfig.isFullscreen();
        // The key is passed to the activity listener and used as the popup's primary text, so both
        // stay tied to the fullscreen flag.
        String statKey = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        //data
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        // Missing extras default to 0, and a multiple of 0 turns the screen into a plain collect
        // screen.
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        //title
        setViewText(R.id.tv_title, "获得奖励");

        //reward
        String rewardUnit, rewardValue;
        // Amounts above 10000 are shown in 元 divided by 10000 with one decimal, so 25000 becomes
        // "2.5" 元, while exactly 10000 stays "10000" 金币. The default locale may print a comma as
        // the decimal separator.
        if (rewardCount > 10000) {
            rewardUnit = "元";
            rewardValue = String.format(Locale.getDefault(), "%.1f", 1f * rewardCount / 10000);
        } else {
            rewardUnit = "金币";
            rewardValue = String.format(Locale.getDefault(), "%d", rewardCount);
        }
        setViewText(R.id.tv_money, rewardValue);
        setViewText(R.id.tv_unit, rewardUnit);

        //tip
        int userCoins = ServiceManager.getUserService().getUserLevel();
        double userCash = ServiceManager.getUserService().getBalance();
        // The whole-number part comes from getUserLevel and the cash part from getBalance, rounded
        // to two decimals.
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元", userCoins, userCash));

        //multiple
        if (multiple > 0) {
            TextView tv_multiple = findViewById(R.id.tv_multiple);
            // The label shows multiple plus one, so a multiple of 2 displays "x3倍".
            tv_multiple.setText(String.format("x%d倍", multiple + 1));
            tv_multiple.setVisibility(View.VISIBLE);

            // The listener is notified only when multiplying goes through the video ad path:
            // onPageBack for fullscreen, onPageShow otherwise.
            if (!isChargeMultiple) {
                if (isFullscreen) {
                    ServiceManager.getActivityListener().onPageBack(activityRef.get(), statKey);
                } else {
                    ServiceManager.getActivityListener().onPageShow(activityRef.get(), statKey);
                }
            }
        }
        ImageView btn_action = findViewById(R.id.btn_action);
        btn_action.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values computed above, so a click never reads the Intent again.
        QfqFunctionUtil.setClickEvent(btn_action, () -> {
            onMultipleClicked(multiple, isChargeMultiple, multipleCode, isFullscreen, statKey, rewardCount);
        });

        //feed
        PubFeedAdView pubFeedAdView = findViewById(R.id.qfq_feed);
        pubFeedAdView.loadFeed("checkin_multiple_feed");

        //close
        ImageView iv_close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, () -> dismiss());
        // The close icon appears only after one second. Because back is blocked, the action button
        // is the only way out until then.
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
    }

    //[***] table
    private void reportCheckin(int rewardCount, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinConfig.checkinTimes)
                .params("continuous_checkin_days", checkinConfig.checkinKeepDays)
                .params("account_coins", ServiceManager.getUserService().getUserLevel())
                .params("windows_type", checkinConfig.canCheckin() ? "可签到" : "不可签到");
        // A zero reward is left out of the event, so the collect path sends no gold amount.
        if (rewardCount != 0) {
            statistics.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    //[***] key event
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and again in the empty onBackPressed, so the screen can only be
        // left through its buttons or a server response.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    //[***] method
    private void dismiss() {
        // Schedules the next check-in before closing, so closing from the icon still advances the
        // check-in cycle.
        refreshCheckin();
        finish();
    }

    private void onMultipleClicked(int multiple, boolean isMultipleCharge, String multipleCode, boolean isFullscreen, String statKey, int rewardCount) {
        if (multiple > 0) {
            // With the charge-multiple flag set, the server request runs at once without an ad;
            // otherwise it waits for the video callback.
            if (isMultipleCharge) {
                ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_result_feed");
                requestMultipleCharge(multipleCode);
            } else {
                ServiceManager.getAdService().loadFeedAd(new RewardPopupBuilder(activityRef.get())
                        .setRewardFlag(isFullscreen)
                        .setPrimaryText(statKey), new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, String rewardVideoCode) {
                        // Only a successful video leads to the charge. On failure a toast is shown
                        // and the screen stays open, so the user can tap again.
                        if (isSuccess) {
                            //成功
                            requestMultipleCharge(multipleCode);
                        } else {
                            ToastHelper.showToast("无效视频, 请稍后再试");
                        }

                    }

                    // On failure only onPageHide is called with the feed key; nothing is charged
                    // and the screen stays open.
                    @Override
                    public void onFailed(String errorMessage) {
                        //展示信息流
                        ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_result_feed");
                    }
                });
            }
            // Reported right on the click, before the ad or the request has finished.
            reportCheckin(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            reportCheckin(0, "普通签到-继续赚钱");
            refreshCheckin();
            finish();
        }
    }

    private void requestMultipleCharge(String multipleCode) {
        RequestBuilder.syncWithUrl(ServiceManager.getAppInfoService().getLanguage(), "Charge/MultipleDo")
                .put("code", multipleCode)
                .send(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null result or a missing coin field counts as 0 and falls into the
                        // failure branch.
                        int coin = result != null ? result.optInt("coin") : 0;
                        if (coin > 0) {
                            String rewardUnit, rewardValue;
                            // Same threshold and formatting as the first reward shown in initData.
                            if (coin > 10000) {
                                rewardUnit = "元";
                                rewardValue = String.format(Locale.getDefault(), "%.1f", 1f * coin / 10000);
                            } else {
                                rewardUnit = "金币";
                                rewardValue = String.format(Locale.getDefault(), "%d", coin);
                            }
                            // This path does not call refreshCheckin; scheduling is left to the
                            // error branches and the other exits.
                            NewcomerCheckinResultDialog.startWithReward(activityRef.get(), rewardValue, rewardUnit);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            refreshCheckin();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showToast(msg);
                        refreshCheckin();
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // The screen is finished for whatever outcome flag onFinish receives, so a
                        // failed charge also closes it after its toast.
                        NewcomerCheckinResultDoubleDialog.this.finish();
                    }

                    @Override
                    public Class<JSONObject> getResultType() {
                        return JSONObject.class;
                    }
                });
    }

    private void refreshCheckin() {
        // Every refresh path in this screen delegates scheduling to the shared NewcomerManager
        // singleton.
        NewcomerManager.getInstance().scheduleNextCheckin();
    }
}
