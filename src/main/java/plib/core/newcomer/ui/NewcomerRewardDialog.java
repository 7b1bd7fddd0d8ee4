/*
 * Shows the newcomer reward amount with a claim button, an optional auto-claim countdown, an
 * optional delayed close button and a feed ad, and then drives the claim flow. Claiming goes
 * through loadRewardVideo, which clears pending handler callbacks and throttles. It then grants
 * the reward at once when the config has an award feed. Otherwise it shows a short spinner screen
 * and, after two seconds, loads a reward ad. showReward calls the server and opens a result
 * dialog. countdownSeconds and adShown are shared by the handler countdown, the claim click and
 * the ad listeners. The back key is blocked, so claim or close are the only exits.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import app.service.HttpService;
import app.service.ServiceManager;

import model.CheckinConfig;

import app.reward2.RewardPopupBuilder;

import ad.callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人领取奖励弹窗
 */
public class NewcomerRewardDialog extends BaseActivity {

    /** 是否首次展示弹窗 */
    private boolean firstShow;
    /** 弹窗配置 */
    private CheckinConfig rewardConfig;

    /** 广告是否展示 */
    private boolean adShown;

    /**
     * Claim button; it becomes unclickable once a video load starts.
     */
    private LinearLayout countdownLayout;
    /**
     * Only assigned when isNpCloseBtn is set and null otherwise, so every use must null-check it.
     */
    private ImageView closeButton;
    /**
     * Seconds left in the auto-claim countdown; the handler lowers it by one per tick and
     * onClaimClicked reads it to pick the report key.
     */
    private int countdownSeconds;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The same V1 check in showReward picks the matching result dialog, so the two screens
        // stay paired.
        return NewcomerManager.getInstance().shouldUseV1Dialog()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Without a config nothing can be shown, so the activity closes before any view or handler
        // work is set up.
        rewardConfig = NewcomerManager.getInstance().getCheckinConfig();
        if (rewardConfig == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }

        final int firstReward = rewardConfig.firstReward;

        // Defaults to true and is immediately stored as false, so only the first ever display
        // reports first_time as true.
        this.firstShow = MMKV.defaultMMKV()
                .decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (this.firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        reportDialogShown(firstReward, "新人礼弹窗展示");

        float rewardValue;
        String unit;
        String moneyText;

        // Values above 10000 are shown as yuan with one decimal, so 25000 gives "2.5" 元. Exactly
        // 10000 or less stays as coins, so 8000 gives "8000" 金币.
        if (firstReward > 10000) {
            rewardValue = firstReward / 10000f;
            moneyText = String.format(Locale.getDefault(), "%.1f", rewardValue);
            unit = "元";
        } else {
            rewardValue = firstReward;
            moneyText = String.format(Locale.getDefault(), "%d", firstReward);
            unit = "金币";
        }

        setViewText(R.id.tv_money, moneyText);
        setViewText(R.id.tv_unit, unit);

        // 领取奖励
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> {
            onClaimClicked(firstReward, rewardValue, unit);
        });
        // The video icon is hidden for award-feed configs because no video is played on that path.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardConfig.hasAwardFeed() ? View.GONE : View.VISIBLE);

        // 自动点击
        if (this.rewardConfig.isAutoGetVideo) {
            // Example with 3: the ticks show 3, 2 and 1 a second apart. The fourth run finds 0,
            // shows 0 and claims. If adShown turns true, the countdown stops early and claims at
            // once.
            this.countdownSeconds = this.rewardConfig.getCountdownSeconds();
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));

                        countdownSeconds--;
                        // Reposts this same Runnable, so the loop continues until the counter
                        // reaches zero or an ad is shown.
                        handler.postDelayed(this::run, 1000);
                        return;
                    }
                    setViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));

                    loadRewardVideo(rewardValue, unit);
                }
            });
        } else {
            setViewText(R.id.tv_countdown, "领取奖励");
        }

        // 关闭
        if(this.rewardConfig.isNpCloseBtn) {
            this.closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(this.closeButton, this::onCloseClicked);

            // The close button appears only after two seconds; claiming or closing earlier removes
            // this pending callback.
            this.handler.postDelayed(this::showCloseButton, 2000);
        }

        // 原生模板广告 自渲染广告
        ServiceManager.getConfigService().loadConfig(this::setupAdView);
    }

    private void onCloseClicked() {
        // Clears the countdown and the pending close-button reveal before the close ad.
        // closeDialog then runs as the ad's completion callback.
        this.handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().showNativeAd(
                new RewardPopupBuilder(this.activityRef.get()).setPrimaryText("np_close_newinteraction"), this::closeDialog);
    }

    private void showCloseButton() {
        this.closeButton.setVisibility(View.VISIBLE);
    }

    private void onClaimClicked(int firstReward, float rewardValue, String unit) {
        // A decoded fixed key is reported when the auto countdown has already reached zero;
        // otherwise it reports an ordinary button click.
        final String reportKey = this.rewardConfig.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportDialogShown(firstReward, reportKey);
        loadVideoFor(this, rewardValue, unit);
    }


    /**
     * Static accessors let the anonymous callbacks reach private state. This one post-decrements,
     * so it returns the value before the decrement.
     */
    public static int decrementCountdown(NewcomerRewardDialog activity) {
        return activity.countdownSeconds--;
    }
    /**
     * Returns the value just assigned.
     */
    public static boolean setAdShown(NewcomerRewardDialog activity, boolean value) {
        return activity.adShown = value;
    }
    public static boolean isAdShown(NewcomerRewardDialog activity) {
        return activity.adShown;
    }
    public static CheckinConfig getRewardConfig(NewcomerRewardDialog activity) {
        return activity.rewardConfig;
    }
    public static int getCountdownSeconds(NewcomerRewardDialog activity) {
        return activity.countdownSeconds;
    }

    public static void loadVideoFor(NewcomerRewardDialog activity, float rewardValue, String unit) {
        activity.loadRewardVideo(rewardValue, unit);
    }

    public static void showRewardFor(NewcomerRewardDialog activity, boolean complete, float rewardValue, String unit) {
        activity.showReward(complete, rewardValue, unit);
    }

    public static void completeTaskFor(NewcomerRewardDialog activity, boolean complete) {
        activity.completeNewcomerTask(complete);
    }

    /**
     * 加载奖励视频
     *
     * @param rewardValue 奖励金币 或者 金额
     * @param unit        奖励单位
     */
    private void loadRewardVideo(float rewardValue, String unit) {
        // Stops the countdown so it cannot trigger a second claim. The 800 ms throttle keyed
        // "newcomer_load_video" merges near-simultaneous calls, such as a tap together with the
        // countdown ending.
        this.handler.removeCallbacksAndMessages(null);

        QfqFunctionUtil.throttle("newcomer_load_video", () -> {
            playRewardVideo(rewardValue, unit);
        }, 800);
    }

    private void playRewardVideo(float rewardValue, String unit) {
        // Blocks further taps and hides the close button so the user cannot leave mid-flow.
        this.countdownLayout.setClickable(false);
        if (this.closeButton != null) {
            this.closeButton.setVisibility(View.INVISIBLE);
        }

        // With an award feed the reward is granted directly as complete. Otherwise the two-second
        // delay matches the spinner screen's two-second animation.
        if (rewardConfig.hasAwardFeed()) {
            showReward(true, rewardValue, unit);
        } else {
            this.handler.postDelayed(() -> {
                showRewardVideo(rewardValue, unit);
            }, 2_000);

            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, 2.5 元 gives "+2.5元" and 8000 coins gives "+8000.0金币".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rewardValue, unit));
            startActivity(intent);
        }
    }

    private void showRewardVideo(float rewardValue, String unit) {
        // Full-screen mode switches both the placement text and the reward flag of the ad request.
        final boolean full = rewardConfig.isFullScreen();

        ServiceManager.getAdService().loadFeedAd(
                new RewardPopupBuilder(this.activityRef.get())
                        .setPrimaryText(full ? "np_fullscreen" : "np_reward")
                        .setRewardFlag(full)
                        .setEnabled(false),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean isReward, String source) {
                        // The ad's reward result becomes the complete flag; a non-rewarded view
                        // ends without the server call.
                        showRewardFor(NewcomerRewardDialog.this, isReward, rewardValue, unit);
                        ServiceManager.getUserService().updateProfile("npVideo", source, null);
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        // The only handling of a failed ad load is reporting a page hide for the
                        // award-feed placement; nothing here closes the activity.
                        ServiceManager.getActivityListener().onPageHide(activityRef.get(), "np_award_feed");
                    }
                });
    }

    private void showReward(boolean complete, float rewardValue, String unit) {

        // Reports the feed placement state whenever a reward is resolved, whether or not it was
        // completed.
        ServiceManager.getConfigService().loadConfig(this::showFeedAd);

        if (complete) {
            // On success, the result dialog receives the amount formatted with one decimal. On
            // error, the task is marked incomplete. onFinish closes this activity in either case.
            RequestBuilder.syncWithUrl(ServiceManager.getAppInfoService().getLanguage(), "Home/DoFirst")
                    .send(new HttpService.HttpCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getResultType() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            Class<?> activity = NewcomerManager.getInstance().shouldUseV1Dialog() ?  NewcomerRewardResultDialogV1.class : NewcomerRewardResultDialog.class;

                            final Intent intent = new Intent(
                                    NewcomerRewardDialog.this.activityRef.get(),
                                    activity
                            ).putExtra(
                                    "coin", String.format(Locale.getDefault(), "%.1f", rewardValue)
                            ).putExtra(
                                    "unit", unit
                            );
                            startActivity(intent);

                            QfqStatistics.create("npWindows")
                                    .params("gold_number", result.optInt("coin"))
                                    .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String message) {
                            completeNewcomerTask(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }

                    });
        } else {
            completeNewcomerTask(false);
            finish();
        }
    }

    /**
     * An incomplete task schedules a reward alarm; in every case the newcomer state is refreshed
     * through onActivityResumed.
     */
    private void completeNewcomerTask(boolean complete) {
        if (!complete) {
            NewcomerManager.getInstance().scheduleRewardAlarm();
        }

        //更新Newcomer数据
        NewcomerManager.getInstance().onActivityResumed(this.activityRef.get());
    }

    /**
     * The ad callback's boolean is ignored; closing always counts as not completed.
     */
    private void closeDialog(boolean old) {
        completeNewcomerTask(false);
        finish();
    }

    private void showFeedAd(JSONObject object) {

        // A native feed reports a page start; any other config, including a null one, reports a
        // page hide.
        if (object != null && object.optBoolean("isNativefeed")) {
            ServiceManager.getActivityListener()
                    .onPageStart(this.activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getActivityListener().onPageHide(this.activityRef.get(), "checkin_newfeed");
        }
    }

    private void setupAdView(JSONObject object) {

        if (object != null && object.optBoolean("isNativefeed")) {

            final PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdCallbacks.DislikeCallback() {
                    @Override
                    public <T> void onAdShow(T adData) {
                        // In auto mode, a shown native ad sets adShown, which makes the countdown
                        // stop and claim on its next tick.
                        if (getRewardConfig(NewcomerRewardDialog.this).isAutoGetVideo) {
                            setAdShown(NewcomerRewardDialog.this, true);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A native ad that fails to load is hidden so its space does not stay
                        // empty.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }
                });

                nativeFeedAdView.loadAd();
            }

        } else {
            final PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // The show listener is only needed in auto mode, where adShown ends the countdown.
                if (this.rewardConfig.isAutoGetVideo) {
                    feedAdView.setListener(new AdCallbacks.InterstitialCallback() {
                        @Override
                        public void onAdShow() {
                            setAdShown(NewcomerRewardDialog.this, true);
                        }
                    });
                }
                // 加载信息流广告
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.show();
            }
        }


        // Reports the placement that the claim will use: the award feed, the full-screen video or
        // the reward video.
        if (this.rewardConfig.hasAwardFeed()) {
            // 广告流
            ServiceManager.getActivityListener().onPageHide(this.activityRef.get(), "np_award_feed");
        } else {
            // 激励视频
            if (this.rewardConfig.isFullScreen()) {
                ServiceManager.getActivityListener().onPageBack(this.activityRef.get(), "np_fullscreen");
            } else {
                ServiceManager.getActivityListener().onPageShow(this.activityRef.get(), "np_reward");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the dialog from
        // being dismissed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // region 工具类方法

    /**
     * 上报信息
     *
     * @param firstReward 红包价值
     * @param eventKey    上报事件
     */
    private void reportDialogShown(int firstReward, String eventKey) {
        // Every event from this screen carries the reward value and the first-show flag read in
        // initData.
        QfqStatistics.create("npWindows")
                .params("gold_number", firstReward)
                .params("first_time", firstShow)
                .params("np_event", eventKey)
                .send();
    }

    // endregion
}
