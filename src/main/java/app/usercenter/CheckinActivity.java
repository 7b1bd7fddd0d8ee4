/*
 * Shows the daily check-in screen, drives a seven-day streak display from a shared RewardConfig,
 * and pays out rewards either directly or after a rewarded video. onCreate subscribes to the
 * TaskManager check-in LiveData, and each accepted value is stored in checkinInfo and redrawn by
 * refreshUi. refreshUi configures the day tiles, the countdown and both buttons, and can schedule
 * an automatic red-packet check-in. The normal path posts a check-in and can then chain a video
 * into a "multiple" reward request. The red-packet path plays a video first and only then posts
 * the check-in. A single Handler carries the ticker text, the auto check-in and delayed video
 * steps, and onDestroy clears it together with the countdown timer.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.adsdk.core.ui.scroll.widget.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.TaskManager;
import app.feed.UrlConfig;

import ad.callback2.AdConfigBuilder;
import ad.callback2.RewardAdInfo;
import ad.callback2.VideoShowCallback;

import app.ads2.AdHelper;
import app.ads2.ApiResponses;
import app.ads2.UserSession;

import adcache.AdCacheUtil;
import app.common.util.DurationFormatter;
import adcache.ScreenUtil;
import adcache.StatusBarUtil;
import app.ads3.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.home.R;
import reward.resultdialog.RewardResultDialog;
import app.http.HttpRequest;
import app.model.RewardConfig;
import app.ads.loader.AdLoaderHelper;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and false in onDestroy, so start() opens no second screen while one
     * instance is alive.
     */
    private static boolean isShowing;
    /**
     * Holds this activity once onCreate has run; the ad, dialog and intent calls take their
     * context from it instead of from the outer instance.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Feed ad slot key, used for preloading and as the image key on the normal-check-in result
     * dialog.
     */
    private final String feedKey = "checkin_multiple_feed";
    /**
     * Rewarded-video slot key for the doubling video on the normal path; doNormalCheckin preloads
     * it before the check-in request.
     */
    private final String rewardKey = "checkin_multiple_reward";
    /**
     * Pulses a view to draw attention, as used on whichever button currently allows a check-in.
     * The scale runs 1.0 to 1.1 about the view centre, and the alpha runs 1.0 to 0.9. Each lasts
     * 500 ms, reverses and repeats without end, and a null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }
    private TextView broadcastTv;
    private ImageButton closeButton;
    private CountDownTimer countdownTimer;
    private RoundFrameLayout adContainer;
    private TextView checkinInfoTv;
    private Button normalButton;
    private LinearLayout parentLayout;
    private ImageView[] dayBgViews;
    private TextView[] dayStateTvs;
    private ImageButton redPacketBtn;
    private boolean showRedPacketBtn;
    /**
     * Seconds until the next ticker update, redrawn at random in showRandomWinText.
     */
    private int flipIntervalSec;
    /**
     * Shared by the ticker, the 5 s auto check-in and the 2 s delayed video request, so
     * removeCallbacksAndMessages(null) stops all three at once.
     */
    private Handler handler = new Handler();
    private Runnable randomTextRunnable;
    /**
     * Latest accepted config; stays null until onCheckinInfoChanged stores a value, and most setup
     * and reporting methods read it.
     */
    private RewardConfig checkinInfo;
    private Runnable autoCheckinRunnable;
    private LottieAnimationView[] dayLottieViews;
    /**
     * Passed as the source tag to RewardResultDialog.startWithFrom.
     */
    private String getTagName() {
        return CheckinActivity.this.getClass().getSimpleName();
    }
    /**
     * Must run after setContentView. The three arrays share an index, so index i in each is day i
     * + 1, and setupDays walks them together.
     */
    private void initViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateTvs = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };
        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    private void doNormalCheckin() {
        // In the layout without a red-packet button, the normal button still shows when no
        // check-in is available, and a tap then only closes the screen.
        if (!showRedPacketBtn && !canCheckinNow()) {
            finish();
            return;
        }
        // A manual check-in replaces the pending automatic red-packet check-in, so only one
        // check-in request is made.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(CheckinActivity.this, "normal_red_package", true);
        reportCheckinEvent(0, "普通签到点击");
        // Preloads the doubling video now, so it can be ready if the user taps double on the
        // result dialog.
        AdCacheUtil.loadVideoAd(activityRef.get(), rewardKey);
        // checkinType 0 marks a plain check-in; doCheckinRequest sends 1 for the video-backed one.
        HttpRequest.newPost(UrlConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt("coin");
                            JSONObject json_ret = data.optJSONObject("mutiple");
                            // A response lacking the multiple object yields a count of zero and an
                            // empty key.
                            int multipleCount = json_ret != null ? json_ret.optInt("mutiple") : 0;
                            // The key is only consumed later by Charge/MultipleDo to identify
                            // which reward to multiply.
                            final String key = json_ret != null ? json_ret.optString("key") : "";

                            reportCheckinEvent(coin, "签到成功");

                            // The dialog reports back through the lambda. A "double" result starts
                            // the video-then-multiply chain with the key from this response, and
                            // any other result closes the screen.
                            RewardResultDialog.startWithFrom(activityRef.get(), new RewardAdInfo()
                                    .setTitle("获得奖励").setRewardCountFromInt(coin)
                                    .setAdImageUrl(feedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", TaskManager.getInstance().getCoin(), TaskManager.getInstance().getCash()))
                                    .setMultipleText("奖励翻倍").setMultipleCount(multipleCount).setClickType("double").setTopClose(true).setNoCache(true), getTagName(),param-> {
                                        if ("double".equals(param)) {
                                            callRequestVideoReward(CheckinActivity.this, key, rewardKey, feedKey);
                                            reportCheckinEvent(coin,"普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    });

                            // Clears the cached-check-in-feed flag once a check-in has succeeded.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (parentLayout != null) {
                                // Hides the check-in content but keeps the activity alive, because
                                // the doubling flow continues in its callbacks.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });

    }

    public static void showCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    /**
     * Looks the view up on every call rather than caching it, and returns it for further styling.
     */
    private TextView setDayCoinText(@IdRes int resId, CharSequence coin) {
        TextView tv = findViewById(resId);
        tv.setText(coin);
        return tv;
    }

    private void setupNormalButton() {
        // The button is hidden unless the config's isIscheckin flag is set.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // With the red-packet button present, this button becomes a secondary text link. For
        // example, getCheckinFromGeneral() = 50 gives "普通签到(50金币)", and a value of 0 or less drops
        // the coin count.
        if(showRedPacketBtn) {
            if(!canCheckinNow()) {
                normalButton.setVisibility(View.GONE);
            }else{
                normalButton.setBackground(null);
                if(checkinInfo.getCheckinFromGeneral()>0){
                    normalButton.setText("普通签到("+checkinInfo.getCheckinFromGeneral()+"金币)");
                }else{
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);

                // The cast needs the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dp2px(this,2);
                normalButton.setLayoutParams(layoutParams);
            }
        }else {
            // Without the red-packet button this is the main button. It carries a drawable and no
            // text, and it pulses only while a check-in is available.
            if(!canCheckinNow()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            }else{
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dp2px(this,18);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The handler is registered in every branch that gets here, including when the button was
        // just hidden.
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            doNormalCheckin();
        });

    }

    private void setupDays(int checkinDays) {
        // Checks that checkinInfo is set before the coin list and the tiles read it.
        if (checkinInfo == null) return;

        // 签到奖励金币提示
        showCoinList();

        // 是否还可以签到(已签到完)
        boolean noneData = checkinInfo.getCheckinRemain() == 0;

        // 叠改签到背景以及签到数
        int end = checkinDays > dayStateTvs.length ? dayStateTvs.length : checkinDays;
        // Covers days 1 through min(checkinDays, 7). For example, with checkinDays = 3 and remain
        // = 2, days 1 and 2 turn gray with "已领取" and day 3 turns green with "可领2次" and a looping
        // Lottie. With remain = 0, day 3 is gray as well.
        for (int i = 0; i < end; i++) {
            final int day = i + 1;
            final boolean lastDay = day == 7;
            final boolean thirdDay = day == 3;
            final TextView sign_gold_tv = dayStateTvs[i];
            if (day == checkinDays && !noneData) {
                sign_gold_tv.setBackgroundResource(lastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                sign_gold_tv.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(Animation.INFINITE);
            } else {
                // Day 3 and day 7 have their own gray backgrounds, and other days use the common
                // dark tile.
                dayBgViews[i].setBackgroundResource(thirdDay ? R.drawable.five_gray : lastDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                sign_gold_tv.setBackgroundResource(lastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                sign_gold_tv.setText("已领取");
            }
        }
    }

    /** 刷新签到弹窗界面 */
    private void refreshUi() {
        // Runs on every accepted config and again when the countdown ends, so each step must
        // tolerate being repeated on the same views.
        if (checkinInfo == null) {
            return;
        }
        AdLoaderHelper.loadFeedAdByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // 是否显示关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        // The buttons are set up after the days and the countdown, but every step reads
        // canCheckinNow() from the same checkinInfo, so they agree with one another.
        setupDays(checkinInfo.getCheckinKeepDays());
        setupRedPacketButton();
        setupCountdown();
        setupNormalButton();
        // 自动签到
        if (checkinInfo.isIsautocheckin()) {
            // Cancels any auto check-in left from an earlier refresh, so a refresh never queues a
            // second one.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // Fires once 5000 ms after the refresh. A tap on either button or on close before then
            // cancels it.
            autoCheckinRunnable = this::onAutoCheckin;
            // 延迟5s
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        // 签到上报
        reportCheckinEvent( 0, "签到弹窗展示");
        // Preloads the feed slot that the result dialogs display.
        AdCacheUtil.loadFeedAd(activityRef.get(), feedKey);
    }

    private void onAutoCheckin() {
        // 签到上报
        if (canCheckinNow()) {
            reportCheckinEvent( 0, "红包签到点击");
            triggerRedPacketCheckin();
        } else {
            // 签到上报
            reportCheckinEvent(0, "赚取更多金币点击");
        }
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            // Also stops the ticker and any delayed video request, not only the auto check-in.
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinEvent(0, "关闭按钮点击");
        finish();
    }

    /** 开始红包签到 */
    private void triggerRedPacketCheckin() {
        // Runs openRedPacketResult at most once per 2000 ms under this key, which guards against
        // double taps and an auto check-in landing together with a tap.
        QfqFunctionUtil.throttle("doCheckInPacket", () ->
                // 这里不调用签到接口,待激励视频成功后再签到
                openRedPacketResult(), 2000);

        // Hides the content immediately, whether or not the throttle let the call through.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }



    private void openRedPacketResult() {
        // Reads the shared LiveData value directly, not checkinInfo, and does nothing when it is
        // null.
        RewardConfig rewardConfig = TaskManager.getInstance().getCheckinLiveData().getValue();
        if (rewardConfig == null) return;

        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        // Requests the rewarded video 2 s after RewardVideoActivity is launched below, which gives
        // the preload above time to run.
        handler.postDelayed(() -> {
            requestVideoCheckinReward();
        }, 2000);
        String result;
        int day = rewardConfig.getCheckinKeepDays();
        // Days 4 and 7 get fixed texts. Any other day looks up the coin list at index day, which
        // is the entry for the following day. For example, day = 2 with a seven-entry list reads
        // get(2), and a missing or too-short list, or a coin of 0 or less, gives "最高1元".
        switch (day) {
            case 4:
                result = "最高5元";
                break;
            case 7:
                result = "最高15元";
                break;
            default:
                int coin;
                if (rewardConfig.getCheckinCoinList() == null || rewardConfig.getCheckinCoinList().size() <= day) {
                    coin = 0;
                } else {
                    coin = rewardConfig.getCheckinCoinList().get(day);
                }
                if (coin > 0) {
                    result = String.format("最高%d金币", coin);
                } else {
                    result = "最高1元";
                }
        }

        // Shows the result text through RewardVideoActivity in the "data" extra, with no
        // transition animation.
        Intent it = new Intent(activityRef.get(), RewardVideoActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        it.putExtra("data", result);
        startActivity(it);
    }

    /**
     * Plays the red-packet video. On success the callback's msg is passed on as the ad code for
     * the check-in request, and on failure the screen closes without checking in.
     */
    private void requestVideoCheckinReward() {
        AdLoaderHelper.loadRewardedVideo(
                activityRef.get(),
                new AdConfigBuilder().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean ok, String msg) {
                        if (ok) {
                            callShowRewardDialog(CheckinActivity.this, msg);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeedAd(activityRef.get(), "checkin_multiple_feed");
                    }
                });
    }

    /**
     * Same video flow for doubling, but success leads to the multiple-reward request with the key
     * from the first check-in response.
     */
    private void requestVideoReward(String key, String rewardAdKey, String feedAdKey) {
        AdLoaderHelper.loadRewardedVideo(
                activityRef.get(),
                new AdConfigBuilder().setTitle(rewardAdKey).setEnabled(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean ok, String msg) {
                        if (ok) {
                            callRequestMultipleReward(CheckinActivity.this, key, feedAdKey);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeedAd(activityRef.get(), feedAdKey);
                    }
                });
    }

    /**
     * Posts the reward key as "code" to Charge/MultipleDo. An error, a null body, a nonzero
     * status, a missing model or a coin of 0 or less all just close the screen.
     */
    private void requestMultipleReward(String key, String imageUrl) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserSession.getInstance().postJson(UrlConfig.getBaseUrl(), "Charge/MultipleDo", postJson, new ApiResponses.ErrorCallback() {
            @Override
            public void onErrorResponse(String msg) {
                finish();
            }

            @Override
            public void onResponse(JSONObject obj) {
                if (obj == null) {
                    finish();
                    return;
                }
                int status = obj.optInt("status");
                JSONObject model = obj.optJSONObject("model");
                int coin = model != null ? model.optInt("coin") : 0;
                if (status != 0 || model == null || coin <= 0) {
                    finish();
                    return;
                }
                // ext.getInt throws when ext or its coin field is missing, and that exception is
                // caught. finally closes the screen on every route, dialog or not.
                try {
                    JSONObject ext = obj.optJSONObject("ext");
                    RewardResultDialog.start(activityRef.get(), new RewardAdInfo()
                            .setTitle("获得奖励")
                            .setRewardCountFromInt(coin)
                            .setAdImageUrl(imageUrl)
                            .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                            .setNoCache(true));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });
    }

    public static void callRequestMultipleReward(CheckinActivity instance, String key, String imageUrl) {
        instance.requestMultipleReward(key, imageUrl);
    }

    public static void callRequestVideoReward(CheckinActivity instance, String key, String rewardKey, String feedKey) {
        instance.requestVideoReward(key, rewardKey, feedKey);
    }
    public static WeakReference getActivityRef(CheckinActivity instance) {
        return instance.activityRef;
    }
    public static void callReportEvent(CheckinActivity instance, int coin, String info) {
        instance.reportCheckinEvent(coin, info);
    }
    public static TextView callGetCheckinInfoTv(CheckinActivity instance) {
        return instance.checkinInfoTv;
    }
    public static RewardConfig getCheckinInfo(CheckinActivity instance) {
        return instance.checkinInfo;
    }
    public static LinearLayout getParentLayout(CheckinActivity instance) {
        return instance.parentLayout;
    }


    /**
     * Shows no text when a check-in is available. Otherwise it shows "明日再来吧" when no check-ins
     * remain, or a live countdown when it is only waiting.
     */
    private void setupCountdown() {
        if (canCheckinNow()) {
            checkinInfoTv.setVisibility(View.GONE);
        } else {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                // 今日已经签到,请明天再来吧
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + DurationFormatter.formatDuration(checkinInfo.getCheckinCountdown()));
                // Cancels the previous timer so a repeated refresh does not leave two timers
                // updating the same text.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // getCheckinCountdown() is in seconds. For example, 90 becomes a 90000 ms timer
                // that ticks every second, and each tick turns the remaining milliseconds back
                // into whole seconds for the formatter.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long ms) {
                        callGetCheckinInfoTv(CheckinActivity.this).setText("距离下次签到：" + DurationFormatter.formatDuration((int) ms / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets the refresh see the check-in as available
                        // again, provided check-ins remain.
                        getCheckinInfo(CheckinActivity.this).setCheckinCountdown(0);
                        callRefreshUi(CheckinActivity.this);
                    }
                }.start();
            }
        }
    }
    public static void callRefreshUi(CheckinActivity checkinDialog) {
        checkinDialog.refreshUi();
    }

    public static String callGetTagName(CheckinActivity instance) {
        return instance.getTagName();
    }
    public static void callShowRewardDialog(CheckinActivity instance, String token) {
        instance.doCheckinRequest(token);
    }

    /**
     * Builds one ticker line from a random six-letter lowercase name, a number from 100 to 998 and
     * an amount picked from fixed bands of an int from 0 to 99. It then reschedules itself 2 to 5
     * s later, replacing any pending run.
     */
    private void showRandomWinText() {
        Random random = new Random();
        String suffix = "";
        for (int i = 0; i < 6; i++) {
            int ascii = (int) (Math.random() * 26 + 97);
            suffix = suffix + (char) ascii;
        }
        // nextInt(899) + 100 always gives three digits, which keeps the highlight offset below
        // fixed.
        int idx = random.nextInt(899) + 100;
        int ran = random.nextInt(100);
        String split, text;
        // ran is an int, so the fractional bounds act as whole numbers. For example, 23.75 admits
        // 16 through 23, and 61.25 admits 42 through 61.
        if (ran <= 15) {
            split = "6";
        } else if (ran <= 23.75) {
            split = "5.25";
        } else if (ran <= 32.5) {
            split = "4.12";
        } else if (ran <= 41.25) {
            split = "3.88";
        } else if (ran <= 61.25) {
            split = "2.16";
        } else if (ran <= 70) {
            split = "2.24";
        } else if (ran <= 80) {
            split = "1.88";
        } else {
            split = "1";
        }
        text = "趣友" + suffix + idx + " 获得" + split + "元红包";

        SpannableStringBuilder span = new SpannableStringBuilder(text);
        // The offset 14 is 2 prefix characters, 6 letters, 3 digits, a space and 2 more
        // characters, so the colour span covers exactly the amount. For example, "4.12" spans
        // indices 14 to 18.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + split.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        broadcastTv.setText(span);
        // 间隔2-5闪烁
        flipIntervalSec = random.nextInt(4) + 2;
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        randomTextRunnable = CheckinActivity.this::showRandomWinText;
        handler.postDelayed(randomTextRunnable, flipIntervalSec * 1000);
    }

    /**
     * Dereferences checkinInfo, so it must only run after a config has been stored. A coin of 0
     * and an empty event label are left out of the event.
     */
    private void reportCheckinEvent( int checkinWard, String checkinEvent) {
        QfqStatistics checkinWindows = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", TaskManager.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (checkinWard != 0) {
            checkinWindows.params("checkin_goldearned_number", checkinWard);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            checkinWindows.params("checkin_event", checkinEvent);
        }
        checkinWindows.send();
    }

    /**
     * The "isLatestData" extra tells the new screen that the LiveData already holds a fresh value,
     * so it requests no new one.
     */
    public static void start(Activity a, int code) {
        if (isShowing) return;
        Intent i = new Intent(a, CheckinActivity.class);
        i.putExtra("isLatestData", true);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        a.startActivityForResult(i, code);
    }

    private void setupRedPacketButton() {
        // Mirrors the main-button styling of setupNormalButton: it pulses while available and uses
        // the "more" background otherwise.
        if (showRedPacketBtn) {
            if(!canCheckinNow()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            }else{
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }

        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden.
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    private void onRedPacketClick(View v) {
        // Without an available check-in, a tap only closes the screen.
        if (!canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (canCheckinNow()) {
            // 签到上报
            reportCheckinEvent( 0, "红包签到点击");
            triggerRedPacketCheckin();
        } else {
            // 签到上报
            reportCheckinEvent( 0, "赚取更多金币点击");
            finish();
        }
    }

    private void showCoinList() {
        // Fills only when the list has exactly seven entries, and only for days 1, 2, 4, 5 and 6.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }
    /** 判断现在是否能签到 */
    public boolean canCheckinNow() {
        // A check-in needs a loaded config, no running countdown and at least one remaining
        // check-in. For example, countdown 0 with remain 0 is false, and setupCountdown then shows
        // "明日再来吧".
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Sends checkinType 1. When the video returned a code, it adds that code with adtype 4 and the
     * platform resolved for type 4. An empty code sends the bare check-in.
     */
    private void doCheckinRequest(String codeId) {
        HttpRequest request = HttpRequest.newPost(UrlConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if(!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode",codeId);
            request.addParam("adtype",4);
            Object platform = AdHelper.resolvePlatform(4);
            request.addParam("tadc", platform);
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt("coin");
                            reportCheckinEvent(coin, "签到成功");
                            RewardResultDialog.start(activityRef.get(), new RewardAdInfo()
                                    .setRewardCountFromInt(coin)
                                    .setAdImageUrl("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", TaskManager.getInstance().getCoin(), TaskManager.getInstance().getCash()))
                                    .setNoCache(true));

                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        // Closes the screen after a success or an empty body alike, and the result
                        // dialog is left to show by itself.
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }


                });
    }
    // 是否已有最新的数据
    private boolean isLatestData = false;
    /**
     * The status bar colour is set before super.onCreate. The ticker starts before any config
     * arrives, and isShowing is raised before the LiveData subscription.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor((Activity) CheckinActivity.this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        showRandomWinText();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is absent, which makes this screen ask TaskManager
            // for a new config.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        // 数据不是最新时请求更新
        if (!isLatestData) {
            TaskManager.getInstance().startCheckin(null, 0);
        }

        // The observer is tied to this activity's lifecycle, so updates stop after destroy without
        // an explicit removal.
        TaskManager.getInstance().getCheckinLiveData().observe(this, rewardConfig -> {
            onCheckinInfoChanged(rewardConfig);
        });
    }

    private void onCheckinInfoChanged(RewardConfig rewardConfig) {
        // When a new config was requested, the first delivery is treated as stale because the
        // observer receives the current value on subscription. That delivery only flips the flag,
        // and the next value is the one drawn.
        if (!isLatestData) {
            // 跳过首次回调的旧数据
            isLatestData = true;
            return;
        }
        if (rewardConfig != null) {
            this.checkinInfo = rewardConfig;
            // A config whose check-in feature is closed ends the screen instead of drawing it.
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            showRedPacketBtn = checkinInfo.isDisplayRPBtn();
            refreshUi();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ticker, the auto check-in and the delayed video request, so none of them runs
        // against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Reset last, so start() can open the screen again.
        isShowing = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit transition, matching the FLAG_ACTIVITY_NO_ANIMATION used when this
        // screen and RewardVideoActivity are launched.
        overridePendingTransition(0, 0);
    }
}
