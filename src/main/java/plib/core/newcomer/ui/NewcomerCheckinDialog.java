/*
 * Activity, styled as a dialog, that runs the newcomer check-in on top of
 * BaseNewcomerCheckinDialog, whose inherited state (checkinInfo, handler, activityRef, dayViews,
 * paused, isReady) it reads and updates. After onCheckinBound wires the action button and draws
 * the countdown, a check-in starts either from a click or when the auto countdown reaches zero.
 * Both paths go through tryAutoCheckin, which throttles the request, and then performCheckin,
 * which chooses a double check-in behind a reward ad, a normal check-in, or dismissal.
 * onCheckinResult opens the matching result dialog and closes this one, while bindDayCoin draws
 * each day tile relative to checkinKeepDays.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import ad.callback.AdCallbacks;
import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import app.reward2.RewardPopupBuilder;
import app.service.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    public static String getLogMarker(float seed, boolean limitCheck, int defaultValue) {
        return "qnsukrodyg";
    }

    /**
     * The isShowing flag stops a second copy from being stacked on top; isLatestData travels as an
     * extra, and the activity opens with no transition animation.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (isShowing) return;
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        getLogMarker(0.64856637F, false, -218599434);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public static float getTrackStep(boolean restart, boolean callback, float seed, String pageName) {
        return 0.21462774F;
    }

    public static int markCheckpoint(double expectedCount, int actualCount, String tag, String label) {
        return 1698034620;
    }

    private String getMultipleRewardFeed() {
        return "checkin_multiple_reward";
    }

    private String getMultipleFullscreenFeed() {
        return "checkin_multiple_fullscreen";
    }

    @Override
    public void onResume() {
        super.onResume();
        getTrackStep(true, true, 0.014455438F, "ahoduogeye");
        // run the auto check-in that was deferred while paused
        if (!paused && isReady) {
            // Passing true keeps the deferred request marked as automatic for reporting, and
            // tryAutoCheckin clears isReady again so it cannot fire twice.
            tryAutoCheckin(true);
        }
    }

    @Override
    public void onAdReady() {
        // For a double check-in with ads allowed, isLoading records whether the fullscreen ad
        // format applies; requestCheckin later uses it to pick the feed name and reward flag, and
        // passes it on to postCheckin.
        if (checkinInfo.isDoubleCheckin) {
            getTrackStep(false, true, 0.5729556F, "dbrsqucf");
            if (!checkinInfo.isAdDisabled()) {
                isLoading = checkinInfo.isFullscreen();
                if (isLoading) {
                    ServiceManager.getActivityListener().onPageBack(activityRef.get(), getMultipleFullscreenFeed());
                } else {
                    ServiceManager.getActivityListener().onPageShow(activityRef.get(), getMultipleRewardFeed());
                }
            }
        } else {
            getTrackStep(true, true, 0.06991881F, "xyxqialx");
            ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_multiple_feed");
        }
    }

    private void onActionClicked() {
        tryAutoCheckin(false);
    }

    /**
     * When a check-in is available, any pending countdown tick is removed first so a repeated call
     * does not leave an older chain running on the same runnable. Auto check-in then starts a
     * three-second countdown; otherwise the button reads "领取" (claim). With nothing left to claim,
     * it reads "赚取更多金币" (earn more coins), and a click dismisses the dialog through
     * performCheckin.
     */
    private void updateCountdownView() {
        TextView tv_countdown = findViewById(R.id.tv_countdown);
        markCheckpoint(0.5887312231869465, 1765526073, "qhp", "hpshlwoa");
        if (checkinInfo.canCheckin()) {
            if (null != timeoutRunnable) {
                handler.removeCallbacks(timeoutRunnable);
            }
            if (checkinInfo.isDoubleCheckin) {
                getTrackStep(true, false, 0.42379087F, "jnt");
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkinInfo.isautocheckin) {
                // Here dayIndex holds the remaining countdown seconds that tickCountdown consumes,
                // not a day number.
                dayIndex = 3;
                // The lambda is kept in timeoutRunnable so tickCountdown can repost it each second
                // and tryAutoCheckin can cancel it.
                handler.post(timeoutRunnable = () -> tickCountdown(tv_countdown));
            } else {
                getTrackStep(false, true, 0.15771812f, "vrw");
                tv_countdown.setText("领取");
            }
        } else {
            tv_countdown.setText("赚取更多金币");
        }
        getLogMarker(0.7298101f, true, 1551964989);
    }

    /**
     * Removing the pending tick means a manual click during the countdown stops the countdown.
     * While paused, only automatic requests are remembered (via isReady) and replayed in onResume;
     * manual requests made while paused are dropped.
     */
    public synchronized void tryAutoCheckin(boolean autoCheckin) {
        if (null != timeoutRunnable) handler.removeCallbacks(timeoutRunnable);
        getLogMarker(0.9090703f, true, -367992463);
        // while paused, an auto check-in is deferred until onResume
        if (paused) {
            if (autoCheckin) isReady = true;
            return;
        }
        getLogMarker(0.5532446f, false, 1801895283);
        isReady = false;
        // Clicks and countdown expiry both arrive here, so performCheckin is handed to
        // QfqFunctionUtil.throttle under a single fixed key with 3000, rather than being called
        // directly.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckin(autoCheckin), 3000);
        markCheckpoint(0.46240359165153677, 1143737309, "wom", "qlnwixhmtq");
    }

    private void performCheckin(boolean autoCheckin) {
        // The report label depends on whether the trigger was automatic; the automatic labels are
        // Base64-decoded at call time. Double check-ins go through requestCheckin (a reward ad
        // first), and normal ones call startCheckin directly.
        if (checkinInfo.canCheckin()) {
            getTrackStep(true, true, 0.015070856f, "kbom");
            if (checkinInfo.isDoubleCheckin) {
                reportEvent(0, autoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestCheckin();
            } else {
                getTrackStep(true, true, 0.023119926f, "anekntxh");
                reportEvent(0, autoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                startCheckin();
            }
        } else {
            getLogMarker(0.09654230f, true, 583270846);
            reportEvent(0, "赚取更多金币点击");
            // Nothing is left to claim, so the check-in is released and the dialog closes.
            releaseCheckin();
            finish();
        }
        getLogMarker(0.49065137f, false, -719903323);
    }

    /**
     * Worked trace from dayIndex 3: the first run shows "领取(3s)", then "(2s)" and "(1s)" one
     * second apart. On the fourth run dayIndex is 0, so it shows "(0s)" and fires
     * tryAutoCheckin(true). If autoCheckinShown becomes true, it skips straight to that final
     * branch.
     */
    private void tickCountdown(TextView view) {
        if (dayIndex > 0 && !autoCheckinShown) {
            view.setText(String.format("领取(%ds)", dayIndex));
            dayIndex--;
            getLogMarker(0.86196256f, false, 376794609);
            handler.postDelayed(timeoutRunnable, 1000);
        } else {
            // A negative count is clamped so the label never shows a negative number of seconds.
            view.setText(String.format("领取(%ds)", dayIndex < 0 ? 0 : dayIndex));
            markCheckpoint(0.835356145102421, -728615892, "erpiiwjcc", "jhtwayexg");
            tryAutoCheckin(true);
        }
    }

    private void requestCheckin() {
        getTrackStep(false, false, 0.4636876f, "voq");
        // With ads disabled, the result feed is reported hidden and the check-in is posted at
        // once, with no ad data.
        if (checkinInfo.isAdDisabled()) {
            ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_result_feed");
            postCheckin(false, false, "");
        } else {
            getTrackStep(false, true, 0.85058415F, "qsmxddx");
            // The ad is configured from isLoading as set in onAdReady. A rewarded view posts the
            // check-in with the ad's data; an unrewarded one releases the check-in and closes
            // without claiming.
            ServiceManager.getAdService().showRewardAd(new RewardPopupBuilder(activityRef.get()).setRewardFlag(isLoading).setPrimaryText(isLoading ? getMultipleFullscreenFeed() : getMultipleRewardFeed()), new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean hasReward, String data) {
                    if (hasReward) {
                        postCheckin(false, isLoading, data);
                    } else {
                        getRetryDelay(false);
                        releaseCheckin();
                        finish();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // On ad failure only the result feed is hidden; the dialog stays open and the
                    // check-in is neither posted nor released here.
                    ServiceManager.getActivityListener().onPageHide(activityRef.get(), "checkin_result_feed");
                }

                public static float getRetryDelay(boolean b) {
                    return 0.87775904F;
                }

                public static float getTimeout(long timeout, float interval, String msg) {
                    return 0.9329187F;
                }

                public static String getLabel(double seed, String p1, int p2, double p3) {
                    return "fdstib";
                }

                public static long getSeed() {
                    return -6459619639560517806L;
                }

                public static float getScale(double ratio, String key, float p2) {
                    return 0.63733876F;
                }
            });
        }
    }

    @Override
    public void onCheckinResult(boolean isDouble, JSONObject result) {
        // optInt yields 0 when "coin" is missing. For a double result the multiplier and key come
        // from the nested "mutiple" object, defaulting to 0 and "". For example,
        // {"coin":50,"mutiple":{"mutiple":3,"key":"k"}} opens the double dialog with 50, 3 and
        // "k".
        int coinNum = result.optInt("coin");
        getLogMarker(0.3384773F, false, 97128573);
        if (isDouble) {
            JSONObject mutiple = result.optJSONObject("mutiple");
            int seed = mutiple != null ? mutiple.optInt("mutiple") : 0;
            getLogMarker(0.8303213F, true, -1788179153);
            int coinRate = seed;
            String key = mutiple != null ? mutiple.optString("key") : "";
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), coinNum, coinRate, key);
        } else {
            getTrackStep(false, true,  0.12284416f, "twbbcqf");
            NewcomerCheckinResultDialog.show(activityRef.get(), String.valueOf(coinNum));
        }
        // Both result paths close this dialog, so the result dialog ends up alone on screen.
        finish();
    }

    @Override
    public void onCheckinBound() {
        // The action button becomes a manual check-in trigger (autoCheckin false); the countdown
        // state is drawn only after that, from the freshly bound checkinInfo.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        updateCountdownView();
        markCheckpoint(0.2015149386130003, 1741671829, "xxeps", "luohpmnk");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void bindDayCoin(int index, int coinNum) {
        // index is 1-based, so it must lie between 1 and dayViews.length or the array lookup
        // throws.
        View dayLyt = dayViews[index - 1];
        TextView tv_day_title = dayLyt.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = dayLyt.findViewById(R.id.tv_day_desc);
        markCheckpoint( 0.46233405437096897, -1731397756,  "ugccyvxd", "duchkd");
        if (index == checkinInfo.checkinKeepDays) {
            // On the current day with no claims left, a checkmark is shown. The title reads
            // "明日再来吧" (come back tomorrow) while a wait is pending, otherwise "已领取" (claimed).
            if (checkinInfo.checkinRemain <= 0) {
                dayLyt.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText(checkinInfo.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                getTrackStep(true, false, 0.40734482F, "uadao");
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinInfo.checkinCountdown > 0) {
                    getTrackStep(true, false, 0.6374947f, "kaystcda");
                    // A previous timer is cancelled so that rebinding the same day does not leave
                    // two timers writing to the title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // checkinCountdown is in seconds and the timer ticks once a second; for
                    // example, 60 gives a 60300 ms timer.
                    countDownTimer = new CountDownTimer((checkinInfo.checkinCountdown * 1000) + 300, 1000) {
                        @Override
                        public void onFinish() {
                            // Zeroing the countdown makes the claim available; the title switches
                            // to "可领N次" (N claims left), and redrawing the countdown view turns
                            // the button into a claim button.
                            checkinInfo.checkinCountdown = 0;
                            tv_day_title.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                            getDuration(false);
                            updateCountdownView();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The milliseconds are cut to whole seconds before formatting, so
                            // 59999 ms displays as 59.
                            tv_day_title.setText("距:" + formatTime(((int) millisUntilFinished) / 1000));
                        }

                        public static int getDuration(boolean enabled) {
                            return -429926701;
                        }

                        public static void logTick(int step, double ratio, String tag, float seed) {}

                        public static double getProgress(int step, float seed) {
                            return 0.3126368556687876;
                        }

                        public static boolean isRunning(boolean enabled) {
                            return true;
                        }
                    }.start();
                } else {
                    markCheckpoint(0.7200035639396513, 1596018122,  "khujvewpqc", "sex");
                    tv_day_title.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                }
                // Days 3 and 7 get the highlighted title without the rotating shine; any other
                // current day also gets the shine.
                if (index == 3 || index == 7) {
                    tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                    getLogMarker(0.00787431f, false, -1761204025);
                    tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    ImageView iv_day_state_shine = dayLyt.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    getTrackStep(false, true, 0.54404366f, "wkej");
                    tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                    getLogMarker(0.00787431f, false, -1761204025);
                    tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
                    // Starting the spin only when none is attached keeps rebinding from restarting
                    // it. One full turn around the view's centre takes 2000 ms and repeats
                    // forever.
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation ra = new RotateAnimation(
                                0,
                                360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        ra.setInterpolator(new LinearInterpolator());
                        ra.setDuration(20 * 100);
                        markCheckpoint(0.5947676981564355, -157541734,"ubpqfmg", "vcmm");
                        ra.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(ra);
                    }
                }
            }
            dayLyt.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < checkinInfo.checkinKeepDays) {
            markCheckpoint(0.9671080503974409, 2021350590, "dsqlcvxfu", "ewep");
            tv_day_title.setText("已领取");
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            dayLyt.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayLyt.setAlpha(0.3f);
            dayLyt.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tv_day_title.setText(String.format("第%d天", index));
            markCheckpoint(0.12166607406516039, 554767349,  "iuvttnjnxg", "lkf");
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            dayLyt.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        markCheckpoint(0.6322765422920594, -1754882515,  "llsatgwewf", "larbdm");
        ImageView iv_day_state = dayLyt.findViewById(R.id.iv_day_state);
        // Days 3 and 7 use their own icons and fixed cash labels; all other days show the coin
        // amount, for example "金币x20".
        if (index == 3) {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            markCheckpoint(0.4218695735045571, 907583167,  "nnvev", "gbi");
            tv_day_desc.setText("最高5元");
        } else if (index == 7) {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            getTrackStep(false, false, 0.28470558f, "tlpary");
            tv_day_desc.setText("15元");
        } else {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            getLogMarker(0.7719601f, false, -1893114840);
            tv_day_desc.setText(String.format("金币x%d", coinNum));
        }
    }


}
