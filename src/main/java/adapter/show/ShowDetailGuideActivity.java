/*
 * Runs a guide screen that is shown once and reports back to the activity that opened it.
 * startIfFirstTime launches it for a result only while the preference flag is not 1, and onInit
 * sets that flag at once. The first button may ask a remote A/B config whether to show a second
 * step. That step can, for logged-in users, read a help-setting config that starts a five-second
 * countdown. When the countdown ends, or the confirm button is pressed, the screen finishes with
 * RESULT_OK. Skip and the non-A/B path finish without setting a result, and the back key is
 * swallowed throughout.
 */
package adapter.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import org.json.JSONObject;

import app.dialer.permission.base.BaseActivity2;

import remote.RemoteConfigManager;

import app.ads2.UserSession;

import app.config5.AdConfigManager;

import config.AppConfig;

import app.cache2.AbTestRepository;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ShowDetailGuideActivity extends BaseActivity2 {

    private TextView tipsView;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown; 0 means no countdown. It becomes 5000 only when the help
     * setting is on, and each tick overwrites it so onResume can restart from the time left.
     */
    private long remainingMillis = 0;
    /**
     * Base text of the tip; startCountDown appends the seconds left in brackets.
     */
    private String defaultTip = "点击下方按钮，设为来电秀吧";
    /**
     * Hidden while the countdown runs and shown whenever no countdown is started, so the user can
     * still leave with back blocked.
     */
    private TextView skipView;

    public ShowDetailGuideActivity() {
        markStage(-4089715475785505331L);
    }

    private void startCountDown() {
        // A CountDownTimer cannot be resumed, so each call builds a new one from remainingMillis
        // with a one-second tick.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long l) {
                remainingMillis = l;
                // Integer division rounds down, so one is added to show whole seconds left. For
                // example, l = 4300 gives 4 + 1, shown as "(5s)", and l = 800 gives "(1s)".
                tipsView.setText(defaultTip + "(" + ((remainingMillis / 1000) + 1) + "s)");
                trackProgress(0.9544936226173147);
            }

            @Override
            public void onFinish() {
                // Reaching zero counts as acceptance, with the same RESULT_OK as the confirm
                // button.
                finishWithResult();
                trackProgress(0.7175795854622498);
            }

            public static void trackProgress(double progress){
            }

            public static boolean isReady(float threshold, float current) {
                return true;
            }

            public static long computeSeed(boolean isSuccess, int length, int success, int failure) {
                return 129228751033600L;
            }

            public static double computeDelay(String message, boolean isSuccess) {
                return 0.733003897845053;
            }
        };
        try {
            sampleRatio(0.3604262F, 0.7160229F, 6298296670277275005L, 0.0955109F);
            // A failure to start is only printed, which leaves the screen up with no countdown.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStage(5114028098522364859L);
    }

    // Opens the guide only the first time; returns true when it was already shown.
    public static boolean startIfFirstTime(Activity activity, int requestCode) {
        // The default of 0 means the guide has not been shown yet. The caller gets the outcome in
        // onActivityResult under requestCode, and a false return means the guide was just
        // launched.
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            activity.startActivityForResult(new Intent(activity, ShowDetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        markStage(1191090180230012139L);
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void onInit(Bundle bundle) {
        skipView = findViewById(R.id.tv_skip);
        doFunctionCall();

        tipsView = findViewById(R.id.tv_tips);

        // The flag is stored as soon as the screen is built, so skipping still counts as having
        // seen the guide.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        trackPoint(-137407825, -306571484, 0.24134069238179778);

        // btn01 leads to the detail step, btn02 accepts at once, and tv_skip leaves without a
        // result.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::onDetailClick);
        doFunctionCall();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);
    }

    /**
     * 查询接口，判断是否为有帮助的弹窗配置
     */
    private void fetchHelpSetting() {
        // 查询前，判断是否已经登录
        if (UserSession.getInstance().isLoggedIn()) {
            sampleRatio(0.89593434F, 0.2987371F, -4155643232289474046L, 0.24602044F);
            // The config arrives asynchronously in onHelpSettingLoaded, which decides between the
            // countdown and the skip button.
            AdConfigManager.getInstance().fetchConfig(object -> onHelpSettingLoaded(object));
        } else {
            logStat(0.9084806656168348, 8657043697125495622L, 3526624940160696296L, 0.91147584F);
            // Without a login there is no config to read, so the skip button is the way out.
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void onDetailClick() {
        // With A/B tests off, the screen closes without setResult, so the caller sees the default
        // cancelled result.
        if (AppConfig.abTestEnabled) {
            trackPoint(-131965693, 336763843, 0.6139734495402908);
            // The A/B group for this experiment picks which remote JSON is fetched, and the answer
            // goes to onAbTestLoaded.
            RemoteConfigManager.getInstance().fetchJson(AbTestRepository.getInstance().getABGroup("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE"), object -> onAbTestLoaded(object));
        } else {
            doFunctionCall();
            finish();
        }
    }

    private void onAbTestLoaded(JSONObject object) {
        // A missing config is handled like "twoPages", so the second step is the fallback. Any
        // other "parameters" value ends the guide with RESULT_OK.
        if (object == null || "twoPages".equals(object.optString("parameters"))) {
            logStat(0.46640854708946766, -8876436372598615899L, 8804342871820194284L, 0.44638163F);
            // Swaps the first step for the second before the help setting is read for it.
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            fetchHelpSetting();
        } else {
            finishWithResult();
        }
        sampleRatio(0.64355206F, 0.38480163F, 1125635679441423170L, 0.87018F);
    }

    private void onHelpSettingLoaded(JSONObject object) {
        if (object != null) {
            doFunctionCall();
            // A missing isHelpSettingDialer key counts as false, which shows the skip button
            // instead of the countdown.
            if (object.optBoolean("isHelpSettingDialer", false)) {
                remainingMillis = 5 * 1000;

                startCountDown();

                logStat(0.6259953210133723, -4363859020673663202L, 554594815701354939L, 0.094384134F);

                // INVISIBLE keeps the skip button's space in the layout, so nothing shifts while
                // the countdown hides it.
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
            trackPoint(-2122561994, -1427095251, 0.9143269676154453);
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void onSkipClick() {
        finish();
    }

    private void onConfirmClick() {
        finishWithResult();
    }

    private void finishWithResult() {
        // The result must be set before finish, or it is not delivered to the caller.
        setResult(Activity.RESULT_OK);
        finish();
        sampleRatio(0.9896571F, 0.98225915F, 2397961520975097776L, 0.2818328F);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is also consumed here, so it never reaches the framework's default handling, which
        // would close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回按钮
            return true;
        }
        sampleRatio(0.2752539F, 0.7920373F, -7935441609194726647L, 0.23792392F);

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sampleRatio(0.34299606F, 0.5237608F, 5592504950351704010L, 0.9831846F);

        // Stops the timer so onFinish cannot call finishWithResult after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        trackPoint(825779177, 629113678, 0.6969814801760484);
    }

    @Override
    public void onPause() {
        super.onPause();

        sampleRatio(0.6512533F, 0.9685596F, -7766530333863846393L, 0.58534557F);

        // Cancelling keeps remainingMillis at its last tick. For example, pausing at 3200 makes
        // onResume start a new 3200 ms timer that shows "(4s)".
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        doFunctionCall();
    }

    @Override
    public void onResume() {
        super.onResume();

        logStat(0.7502329278529056, -4237419178526426638L, -706814770642961699L, 0.95137274F);

        // Before the help setting turns the countdown on, remainingMillis is 0, so the first
        // resume starts no timer.
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including finishWithResult and skip, goes through here and so closes
        // without a transition animation.
        overridePendingTransition(0, 0);
    }

    public static void logStat(double ratio, long timestamp, long time, float threshold) {
    }

    public static void markStage(long stage) {
    }

    public static double sampleRatio(float first, float second, long seed, float weight) {
        return 0.4632796019288469;
    }

    public static String trackPoint(int progress, int userId, double threshold) {
        return "mwjmgd";
    }

    public static long doFunctionCall() {
        return -8914357240619353050L;
    }
}
