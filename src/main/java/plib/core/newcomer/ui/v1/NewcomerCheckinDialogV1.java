/*
 * Runs the newcomer check-in dialog. Once onCheckinBound runs, it starts a rotating winner banner
 * and sets up the red-packet and normal check-in buttons. Either button may start a five-step auto
 * countdown that triggers the check-in by itself. The red-packet path loads a feed ad before
 * postCheckin, while the normal path calls startCheckin. onCheckinResult then shows a reward
 * dialog that can offer a doubled reward through another ad and the Charge/MultipleDo request. The
 * handler, timeoutRunnable, dayIndex, paused and isReady fields link the timers, auto actions and
 * onResume retries, and finish is overridden so releaseCheckin runs first.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.utils.ToastHelper;
import app.utils.RequestBuilder;
import app.utils.ScreenUtils2;

import app.service.HttpService;
import app.service.ServiceManager;

import app.reward2.RewardPopupBuilder;
import app.reward2.RewardJsonBuilder;

import ad.callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    /**
     * 按钮缩放闪动动画
     */
    private void animScaleIn(View view) {
        if (null == view) {
            return;
        }
        //大小闪动画
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        //所有属性同时执行
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        // Clearing first means a repeated refresh replaces the running pulse instead of stacking
        // another animation set on it.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * Posts the reward code to Charge/MultipleDo and shows the extra reward; type becomes the ad
     * code of the result dialog. Every branch ends with finish, either directly or when the result
     * dialog closes.
     */
    private void requestMultipleReward(String source, String type) {
        // The value returned by getLanguage is passed as the base URL for the request.
        String baseUrl = ServiceManager.getAppInfoService().getLanguage();
        RequestBuilder.syncWithUrl(baseUrl, "Charge/MultipleDo").put("code", source).send(new HttpService.HttpCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null result falls through to coin 0, so it takes the same failure toast and
                // finish path as a zero or negative award.
                int coin = null == result ? 0 : result.optInt("coin");
                if (coin <= 0) {
                    ToastHelper.showToast("奖励失败, 请稍后再试");
                    finish();
                    return;
                }
                String reward;
                String unit;
                //万转元
                if (coin > 10000) {
                    reward = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                    unit = "元";
                } else {
                    reward = String.format(Locale.getDefault(), "%d", coin);
                    unit = "金币";
                }
                NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardJsonBuilder().setTitle("获得奖励").setRewardCountText(reward).setRewardUnit(unit).setAdCode(type).setPrimaryText("奖励到账中").setSecondaryText("收下奖励").setTime(1).setNoCache(true),getClassName(),
                        (data) -> {
                    onRewardClosed(data);
                });
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(msg);
                finish();
            }
            private void onRewardClosed(String data) {
                finish();
            }
        });
    }

    /**
     * Chooses how the doubled reward is unlocked. The multiple-feed variant requests the reward at
     * once, and the other variants first need a completed feed ad.
     */
    private void showRewardVideo(String type) {
        boolean isMultipleFeed = checkinInfo.isMultipleFeed();
        if (isMultipleFeed) {
            ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_multiple_feed");
            requestMultipleReward(type, "checkin_multiple_feed");
        } else {
            boolean fullscreen = checkinInfo.isFullscreen();
            // The fullscreen flag selects both the ad source label and the reward flag on the
            // popup builder, so the two always match.
            String source = fullscreen ? "checkin_multiple_fullscreen"
                    : "checkin_multiple_reward";
            ServiceManager.getAdService().loadFeedAd(new RewardPopupBuilder(activityRef.get()).setRewardFlag(fullscreen).setPrimaryText(source), new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean isCompleted, String data) {
                    if (isCompleted) {
                        requestMultipleReward(type, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    // On ad failure only the page-hide event is sent; the dialog stays open.
                    ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_multiple_feed");
                }
            });
        }
    }

    /**
     * Holds the pending banner refresh so the next call can cancel it before it schedules another.
     */
    private Runnable textRunnable;
    private int textDelaySeconds;

    /**
     * Builds a banner line from random letters, a three-digit number and a weighted amount, then
     * reschedules itself every 2 to 5 seconds.
     */
    private void showRandomWinner() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each letter is 'a' plus a value in [0, 26), so every character is a lowercase ASCII
        // letter.
        for (int i = 0; i < 6; i++) { // 生成6位随机英文字母
            char c = (char) (Math.random() * 26 + 'a');
            sb.append(c);
        }
        int id = random.nextInt(899) + 100; // 生成100-998的随机数
        String prefix = "趣友" + sb + id + " 获得";
        int money = random.nextInt(100); // 生成0-99的随机数
        String data;
        // money is an int from 0 to 99, so the buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 values,
        // 100 in all. For example, 20 falls under 23.75 and gives "5.25".
        if (money <= 15) {
            data = "6";
        } else if (money <= 23.75) {
            data = "5.25";
        } else if (money <= 32.5) {
            data = "4.12";
        } else if (money <= 41.25) {
            data = "3.88";
        } else if (money <= 61.25) {
            data = "2.16";
        } else if (money <= 70) {
            data = "2.24";
        } else if (money <= 80) {
            data = "1.88";
        } else {
            data = "1";
        }
        prefix += data + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // 金额从第14个字符开始
        builder.setSpan(span, 14, 14 + data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setViewText(R.id.broastTv, builder);

        textDelaySeconds = random.nextInt(4) + 2; // 生成2-5之间的随机数
        // Removing the old callback keeps a single refresh chain alive, even if this method is
        // called again while a refresh is still pending.
        if (null != textRunnable) {
            handler.removeCallbacks(textRunnable);
        }
        handler.postDelayed(textRunnable = () -> showRandomWinner(), textDelaySeconds * 1000);
    }

    /**
     * choice is the top-button data of the result dialog. Only "double", which onCheckinResult
     * sets, leads to the video; any other value closes the dialog.
     */
    private void onDoubleChoice(String source, int coin, String choice) {
        if ("double".equals(choice)) {
            showRewardVideo(source);
            reportEvent(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void requestRewardAfterAd(boolean fullscreen, String source) {
        // setEnabled(false) is passed on this popup builder but not on the doubling popup in
        // showRewardVideo. On completion the ad's data string is forwarded to postCheckin.
        ServiceManager.getAdService().loadFeedAd(new RewardPopupBuilder(activityRef.get()).setRewardFlag(fullscreen).setPrimaryText(source).setEnabled(false), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isCompleted, String data) {
                if (isCompleted) {
                    postCheckin(false, false, data);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

    /**
     * Runs the red-packet check-in. The multiple-feed variant posts the check-in at once;
     * otherwise it shows an interstitial activity and loads the ad 2 seconds later.
     */
    private void doCheckIn() {
        if (checkinInfo.isMultipleFeed()) {
            ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_multiple_feed");
            postCheckin(false, false, null);
        } else {
            boolean fullscreen = checkinInfo.isFullscreen();
            String source = fullscreen ? "checkin_RP_fullscreen"
                    : "checkin_RP_reward";
            if (fullscreen) {
                ServiceManager.getActivityListener().onPageBack(activityRef.get(), source);
            } else {
                ServiceManager.getActivityListener().onPageShow(activityRef.get(), source);
            }
            // The 2000 ms delay lets the page event and the VideoRewardTempActivity start before
            // the ad request is made.
            handler.postDelayed(() -> requestRewardAfterAd(fullscreen, source), 2000);

            String name;
            // Days 4 and 7 have fixed yuan labels. Any other day reads the coin list at index
            // keepDays - 1, so day 2 uses element 1, and a coin value of 0 or less falls back to
            // "最高1元".
            switch (checkinInfo.checkinKeepDays) {
                case 4: {
                    name = "最高5元";
                    break;
                }
                case 7: {
                    name = "最高15元";
                    break;
                }
                default: {
                    int coin = checkinInfo.checkinCoinList.get(checkinInfo.checkinKeepDays - 1);
                    name = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                    break;
                }
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", name);
            startActivity(intent);
        }
    }

    private void onNormalClick() {
        finishCheckin(false);
    }

    /**
     * Shared by the button tap and the auto countdown. While paused, an auto call only sets
     * isReady so onResume can replay it; a manual tap is dropped.
     */
    private void finishCheckin(boolean isAuto) {
        if (paused) {
            if (isAuto) {
                isReady = true;
            }
            return;
        }
        isReady = false;
        // Cancelling the countdown stops a pending auto tick from firing a second check-in after
        // this one.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        // When no red packet is available the normal button acts as a close button and no check-in
        // is posted.
        if (!checkinInfo.isRedPacketAvailable()) {
            finish();
            return;
        }
        ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_result_feed");
        reportEvent(0, isAuto ? "普通签到超时点击" : "普通签到点击");
        startCheckin();
    }

    private void onRedPacketClick() {
        checkInRedPacket(false);
    }

    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Each refresh starts at most one auto countdown. The red-packet one needs isDisplayRPBtn, and
     * the normal-button one is only reached when isDisplayRPBtn is false.
     */
    private void refreshViews() {
        refreshRedPacketButton();
        updateNormalButton();
    }

    /**
     * 刷新红包按钮
     */
    private void refreshRedPacketButton() {
        if (!checkinInfo.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinInfo.isRedPacketAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkinInfo.isautocheckin) {
                // dayIndex is reused as the countdown counter. Starting at 5, it ticks down once
                // per second and fires the auto check-in after five one-second delays.
                dayIndex = 5;
                handler.post(timeoutRunnable = () -> autoRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 签到倒计时
     */
    private void autoCheckinCountdown() {
        // Each tick decrements the counter and reposts the same runnable. The auto check-in fires
        // once the counter reaches 0, or at once if autoCheckinShown is set.
        if (dayIndex > 0 && !autoCheckinShown) {
            dayIndex--;
            handler.postDelayed(timeoutRunnable, 1000);
        } else {
            finishCheckin(true);
        }
    }

    /**
     * 签到倒计时
     */
    private void autoRedPacketCountdown() {
        // Same countdown as autoCheckinCountdown, but it ends in the red-packet check-in instead
        // of the normal one.
        if (dayIndex > 0 && !autoCheckinShown) {
            dayIndex--;
            handler.postDelayed(timeoutRunnable, 1000);
        } else {
            checkInRedPacket(true);
        }
    }

    /**
     * 更新普通签到按钮
     */
    private void updateNormalButton() {
        // The normal button is hidden when check-in is off, or when the red-packet button is shown
        // but has no packet. In that case the red-packet button already acts as "earn more" and
        // closes the dialog.
        if (!checkinInfo.ischeckin || checkinInfo.isDisplayRPBtn && !checkinInfo.isRedPacketAvailable()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        String text;
        // Next to a red-packet button the normal button becomes a plain text link showing the
        // general coin amount; otherwise it is the main image button and carries no text.
        if (checkinInfo.isDisplayRPBtn) {
            normalButton.setBackground(null);
            text = checkinInfo.checkinFromGeneral > 0 ? String.format("普通签到(%d金币)", checkinInfo.checkinFromGeneral) : "普通签到";
        } else {
            if (!checkinInfo.isRedPacketAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinInfo.isautocheckin) {
                    dayIndex = 5;
                    handler.post(timeoutRunnable = () -> autoCheckinCountdown());
                }
            }

            text = null;
        }
        normalButton.setText(text);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The small 2 dp margin sits the text link just under the red-packet button; 18 dp
        // separates the standalone main button.
        params.topMargin = ScreenUtils2.dpToPx(this, checkinInfo.isDisplayRPBtn ? 2 : 18);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // The static isShowing flag blocks a second dialog from launching while one is already up.
        if (BaseNewcomerCheckinDialog.isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto check-in that was deferred while paused; isReady is true only in that
        // case. Which path runs depends on the same isDisplayRPBtn flag the buttons use.
        if (paused || !isReady) {
            return;
        }
        if (checkinInfo.isDisplayRPBtn) {
            checkInRedPacket(true);
        } else {
            finishCheckin(true);
        }
    }

    /**
     * Mirrors finishCheckin for the red-packet path, with the same pause deferral and countdown
     * cancelling.
     */
    private void checkInRedPacket(boolean isAuto) {
        if (paused) {
            if (isAuto) {
                isReady = true;
            }
            return;
        }
        isReady = false;
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (checkinInfo.isRedPacketAvailable()) {
            reportEvent(0, "红包签到点击");
            // Throttled under the key "doCheckInPacket" with a 2000 ms window, so repeated taps
            // and an auto trigger pass through one gate.
            throttleCheckIn();
        } else {
            reportEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    @Override
    public void finish() {
        // releaseCheckin runs before super.finish on every path in this class that closes the
        // dialog.
        releaseCheckin();
        super.finish();
    }

    private void throttleCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckIn(), 2000L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    private void onRewardDialogDismiss(String source) {
        finish();
    }

    @Override
    public void onCheckinResult(boolean isRed, JSONObject data) {
        // INVISIBLE keeps the layout's space while the reward dialog is shown over it.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int amount = data.optInt("coin");
        if (isRed) {
            // A missing "mutiple" object gives an empty code and a multiple count of 0; the
            // doubling button is still offered.
            JSONObject mutiple = data.optJSONObject("mutiple");
            String code = null == mutiple ? "" : mutiple.optString("key");
            int count = null == mutiple ? 0 : mutiple.optInt("mutiple");
            NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardJsonBuilder().setTitle("获得奖励").setRewardCount(amount).setAdCode("checkin_result_feed").setTopButtonText("奖励翻倍").setPrimaryText("奖励到账中").setSecondaryText("收下奖励").setTime(1).setMultipleCount(count).setTopButtonData("double").setTopClose(true).setNoCache(true),getClassName(),
                    (view) -> {
                onDoubleChoice(code, amount, view);
            });
        } else {
            NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardJsonBuilder().setTitle("获得奖励").setRewardCount(amount).setAdCode("checkin_multiple_feed").setPrimaryText("奖励到账中").setSecondaryText("收下奖励").setTime(1).setNoCache(true),getClassName(),
                    (view) -> {
                onRewardDialogDismiss(view);
            });
        }
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onCheckinBound() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();
        refreshViews();
    }

    @Override
    public void bindDayCoin(int dayIndex, int amount) {
        // dayIndex is 1-based, and dayViews is indexed from 0.
        View dayView = dayViews[dayIndex - 1];
        TextView titleView = dayView.findViewById(R.id.tv_day_title);
        ImageView iconView = dayView.findViewById(R.id.iv_day_bg);
        boolean isSpecialIndex = dayIndex == 7;
        // Days 3 and 7 show an image prize, so no coin text is set for them.
        if (dayIndex != 3 && dayIndex != 7) {
            TextView coinView = dayView.findViewById(R.id.tv_day_coin);
            coinView.setText(String.valueOf(amount));
        }
        // Three states: the current day with claims left is highlighted with its remaining count;
        // later days show their number; earlier days, and the current day once checkinRemain is 0,
        // show "已领取".
        if (dayIndex == checkinInfo.checkinKeepDays && checkinInfo.checkinRemain > 0) {
            titleView.setBackgroundResource(isSpecialIndex ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleView.setText("可领" + checkinInfo.checkinRemain + "次");
            LottieAnimationView animationView = dayView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps a repeated bind from restarting the Lottie loop.
            if (!animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(LottieDrawable.INFINITE);
            }
            iconView.setImageResource(isSpecialIndex ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (dayIndex > checkinInfo.checkinKeepDays) {
            titleView.setText(String.format("第%d天", dayIndex));
            titleView.setBackgroundResource(isSpecialIndex ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            iconView.setImageResource(dayIndex == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            titleView.setText("已领取");
            titleView.setBackgroundResource(isSpecialIndex ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            iconView.setImageResource(dayIndex == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : (dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvCheckinInfo = findViewById(R.id.tv_check_in_info);
        long countdownSeconds = checkinInfo.checkinCountdown;
        // The info line is shown while a countdown runs or when no claims remain; it is hidden
        // only when claims remain and no wait is needed.
        if (countdownSeconds > 0 || checkinInfo.checkinRemain <= 0) {
            tvCheckinInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.checkinRemain > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick land just above a whole second. A
                // 60-second countdown starts at 60300 ms, so the first tick shows 60 instead of
                // 59.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The int cast applies to millisUntilFinished before the division, so the
                        // display truncates to whole seconds.
                        tvCheckinInfo.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Resetting the countdown before refreshViews lets the buttons be rebuilt
                        // as if no wait remained.
                        checkinInfo.checkinCountdown = 0;
                        refreshViews();
                    }
                }.start();
            } else {
                tvCheckinInfo.setText("明日再来吧");
            }
        } else {
            tvCheckinInfo.setVisibility(View.GONE);
        }
    }

}
