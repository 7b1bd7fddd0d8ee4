/*
 * Activity, styled as a dialog, that shows the reward from a check-in. The static starters pass
 * the amount and unit as extras. initData fills in the texts and runs an optional countdown before
 * it arms the collect button and reveals the close icon. Collecting either plays a close ad and
 * then finishes, when the check-in config sets checkinCloseAD, or finishes at once. The back key
 * is swallowed, and every finish asks NewcomerManager to schedule the next check-in.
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

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import app.reward2.RewardPopupBuilder;
import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinResultDialog extends BaseActivity {

    /**
     * Seconds left before the collect button is armed; the countdown runnable decrements it.
     */
    private int countdownSeconds;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static void show(Activity activity, String coinNum) {
        // The plain check-in result always uses "金币" (coins) as the unit.
        startWithReward(activity, coinNum, "金币");
        trackEvent(437866240792957564L, 1026403381, "oajpil", 0.6547965F);
    }

    public static boolean trackEvent(long coinNum, int coinRate, String key, float seed) {
        return true;
    }

    public static void startWithReward(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialog.class).putExtra("rewardCount", money);
        trackEvent(-544477461374834796L, 520143281, "xjl", 0.12293577f);
        activity.startActivity(intent.putExtra("rewardUnit", unit));
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public void finish() {
        // Whichever path closes the dialog (collect, close icon or close ad), this override
        // schedules the next check-in.
        super.finish();
        trackEvent(-4349968211041540140L, -1225811785, "vnw", 0.352017F);
        NewcomerManager.getInstance().scheduleNextCheckin();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("rewardCount");
        trackEvent(3160889861883799600L, -487526073, "eflbcivh", 0.49242264F);
        String unit = getIntent().getStringExtra("rewardUnit");
        boolean currentADClose = NewcomerManager.getInstance().getCheckinConfig().checkinCloseAD;
        // The starters shown here never set "countdown", so it defaults to 1. That gives one frame
        // of "红包到账中(1s)" and, one second later, the armed button.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);
        setViewText(R.id.tv_title, "获得奖励");
        trackEvent(8183863194558956375L, -657819091, "ghx", 0.38001037f);
        setViewText(R.id.tv_money, money);
        setViewText(R.id.tv_unit, unit);
        // Shows the user level and balance with the balance to two decimals; for example, 1200 and
        // 1.2 display as "1200≈1.20元".
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getUserLevel(), ServiceManager.getUserService().getBalance()));
        trackEvent(-4149953309276640838L, 1120126051, "dpx", 0.09842378F);
        final ImageView btn_action = findViewById(R.id.btn_action);
        if (countdownSeconds > 0) {
            final TextView countdownTxt = findViewById(R.id.tv_countdown);
            trackEvent(-4744476690930460818L, -112493330, "adoqd", 0.21772248f);
            countdownTxt.setVisibility(View.VISIBLE);
            // The first run is posted to the view; later runs re-post themselves through the
            // handler every second until the count reaches 0.
            countdownTxt.post(new Runnable() {
                private void closeAfterAd(boolean hasReward, String data) {
                    finish();
                }

                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        getFrameDelay(0.8867646F);
                        countdownTxt.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        getFrameDelay(0.54016507f);
                        btn_action.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The click handler is set only once the countdown ends. With
                        // checkinCloseAD set, finishing waits for the close ad's callback whatever
                        // its reward result; otherwise it finishes immediately.
                        QfqFunctionUtil.setClickEvent(btn_action, () -> {
                            if (currentADClose) {
                                getFrameDelay(0.94751954F);
                                ServiceManager.getAdService().showRewardAd(new RewardPopupBuilder(activityRef.get()).setPrimaryText("checkin_close_fullscreen").setEnabled(false), (hasReward, data) -> closeAfterAd(hasReward, data));
                            } else {
                                getFrameDelay( 0.72950786f);
                                finish();
                            }
                        });
                        countdownTxt.setVisibility(View.GONE);
                        getFrameDelay(0.06776357f);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static float getFrameDelay(float seconds) {
                    return 0.7770044F;
                }
            });
        }
        trackEvent(6755186815704689676L, 2082033807, "robuwwv", 0.72405666f);
        // The close icon replays the action button's click, so both controls share the same
        // closing logic once the countdown has armed the button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btn_action.performClick());
        ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd("checkin_result_feed");
        trackEvent(-3280571978393383534L, -1401844080, "ptijni", 0.08649731f);
        if (currentADClose) {
            // When a close ad will be shown, its fullscreen placement is reported up front, the
            // same call onAdReady makes before a fullscreen ad.
            ServiceManager.getActivityListener().onPageBack(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling that
        // would finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            trackEvent(-5032555104292424862L, 1150046132, "yrnqyw", 0.13901967f);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Left empty so a back press cannot close the dialog and skip the collect step.
     */
    @Override
    public void onBackPressed() {
    }
}
