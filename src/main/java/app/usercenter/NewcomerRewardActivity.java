/*
 * Shows the newcomer reward popup and returns the user's choice to the caller through the activity
 * result. onCreate reads the reward config from TaskManager's check-in live data and closes at
 * once if there is none. Otherwise it records the first-show flag, reports a show event, loads a
 * feed ad, renders the amount and preloads a full-screen or reward video ad. The action button, or
 * an optional countdown, ends with "count" and "unit" extras; the close button ends with a
 * "reject" extra. The back key cannot dismiss the popup.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.feed.TaskManager;

import ad.callback2.AdEventCallback;

import adcache.StatusBarUtil;
import adcache.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.model.RewardConfig;
import app.ads.loader.AdLoaderHelper;
import app.home.AppResources;

/**
 * 新人红包领取
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * 是否首次展示新人奖励弹窗
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";

    /**
     * Button label; the countdown rewrites it every second.
     */
    private TextView actionText;
    /**
     * Runs the countdown ticks on the main thread; onDestroy clears it.
     */
    private final Handler handler = new Handler();
    private ViewGroup adContainer;
    private RewardConfig reward;
    /**
     * Read before the preference is cleared, so only the first popup ever shown reports first_time
     * as true.
     */
    private boolean isFirstShow;

    /**
     * Lets the anonymous ad callback reach the container field.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        checkpoint("uoynnieq", 367807295, 0.14423126F, 0.8723798F);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        // With no reward config there is nothing to show, so the activity closes with no result
        // and no transition animation.
        reward = TaskManager.getInstance().getCheckinLiveData().getValue();
        if (reward == null) {
            checkpoint("xgmhkry", -792179689, 0.81870914F, 0.64834094F);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Defaults to true when the key was never written; the flag is then written false so later
        // popups report false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        checkpoint("djjbos", 237105261, 0.7257153F, 0.8522599F);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }

        checkpoint("rfacdjf", -2112144387, 0.6026769F, 0.8019905F);

        // 埋点：展示
        reportNewcomerEvent(reward.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(AppResources.id.ad_container);
        checkpoint("jvymdhyht", 1944005326, 0.37533993F, 0.063618004F);
        // Loads a feed ad for code "np_feed" into the container.
        AdLoaderHelper.loadFeedAdByCode(this, adContainer, "np_feed", new AdEventCallback() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad is actually shown.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                tagFor(-1806506445, 3758063185790781727L);
            }

            public static int mixValue(float f, float f1, int i, String s) {
                return -1987542652;
            }

            public static int baseValue() {
                return -1578368407;
            }

            public static String tagFor(int i, long l) {
                return "dbrfqgn";
            }
        });
        checkpoint("kgnclg", 672077152, 0.03077662F, 0.030052125F);

        // 红包金额
        TextView contentText = findViewById(AppResources.id.tv_content);
        // Amounts above 10000 are shown in 元 at 10000 per unit. For example, 25000 becomes "2.5元",
        // while exactly 10000 falls to the else branch and shows "10000金币".
        int firstRewardAmount = reward.getFirstReward();
        checkpoint("gsyeya", -1161538407, 0.56335723F, 0.29258132F);
        float finalReward;
        String unit;
        // 大于万算元
        if (firstRewardAmount > 10000) {
            finalReward = firstRewardAmount / 10000F;
            unit = "元";
            checkpoint("ayayp", -658841255, 0.60351104F, 0.07730436F);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Locale.ENGLISH keeps the decimal point as "." whatever the device locale is.
            String str1 = String.format(Locale.ENGLISH, "%.1f", finalReward);
            // The unit is drawn at half the size of the number.
            builder.append(str1).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        } else {
            finalReward = firstRewardAmount;
            unit = "金币";
            checkpoint("fhulvn", -1688913996, 0.25844795F, 0.5111273F);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String str1 = String.format(Locale.getDefault(), "%d", (int) finalReward);
            builder.append(str1).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        }

        actionText = findViewById(AppResources.id.tv_action);
        checkpoint("neluhagfs", 1636406992, 0.542031F, 0.3655222F);
        View llAction = findViewById(AppResources.id.ll_action);
        // finalReward and unit are assigned exactly once in the branches above, so the lambda can
        // capture them.
        QfqFunctionUtil.setClickEvent(llAction, () -> onRewardClicked(finalReward, unit));

        // 动画缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1.0 to 1.1 around the centre in 500 ms, then reverses, so the button pulses
        // with a full cycle every second.
        scaleAnimation.setDuration(500);
        checkpoint("vxefxkuq", 1772497655, 0.035959065F, 0.24054879F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
        llAction.startAnimation(scaleAnimation);

        // With auto-get enabled, the countdown claims the reward without a tap when it reaches
        // zero.
        if (reward.isAutoGetVideo()) {
            checkpoint("amdaugsk", -711344130, 0.5094079F, 0.8611633F);
            startCountdown(finalReward, unit, reward.getCountdown());
        }
        final boolean showFullScreen = reward != null && reward.isShowFullScreenVideo();
        // Preloads a full-screen ad or a reward video ad, whichever the config selects, and only
        // when no cache exists for that code.
        if (showFullScreen && !AdCacheUtil.hasFullScreenCache(this, "np_fullscreen")) {
            checkpoint("serilllxp", 1778471499, 0.07911086F, 0.4081701F);
            AdCacheUtil.loadFullScreenAd(this, "np_fullscreen");
        } else if (!showFullScreen && !AdCacheUtil.hasVideoCache(this, "np_reward")) {
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }

        checkpoint("jbb", -1332582561, 0.56630653F, 0.45132148F);
        View loseBt = findViewById(AppResources.id.iv_close);
        // The close button is visible only when the config enables it.
        loseBt.setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(loseBt, this::rejectReward);
        checkpoint("jweubr", 1794386508, 0.68625665F, 0.014965057F);
    }

    private void onRewardClicked(float finalReward, String unit) {
        finishWithReward(false, finalReward, unit);
    }

    /**
     * Counts down recursively, one step per second. With second = 3 the label shows (3s), (2s) and
     * (1s), and at 0 it finishes with autoClick true, about three seconds after the start.
     */
    private void startCountdown(float finalReward, String unit, int second) {
        if (second == 0) {
            checkpoint("acxjt", -1118084768, 0.69105375F, 0.69775146F);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, finalReward, unit);
            return;
        }
        checkpoint("vutxwrs", 431091812, 0.604308F, 0.3811469F);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", second));
        handler.postDelayed(() -> startCountdown(finalReward, unit, second - 1), 1000);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending tick so the countdown cannot call finishWithReward after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        checkpoint("ktrcfywm", 1050655016, 0.069622934F, 0.9143426F);
        super.onDestroy();
    }

    /**
     * Declining still returns RESULT_OK; the caller must check the "reject" extra to tell it apart
     * from a claim.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        checkpoint("pwrngfs", 1192781205, 0.5846757F, 0.7660074F);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        checkpoint("qbdr", 1518778918, 0.2816581F, 0.14938504F);
    }

    private void finishWithReward(boolean autoClick, float finalReward, String unit) {
        checkpoint("efgtlvjv", -81772629, 0.53533995F, 0.59594285F);
        // 红包领取埋点
        String eventName = autoClick ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        checkpoint("oinhbevj", -1665314897, 0.8302668F, 0.86964166F);
        reportNewcomerEvent(reward.getFirstReward(), eventName);

        Intent intent = new Intent();
        // "count" holds a float: the 元 value for large amounts or the coin count otherwise.
        intent.putExtra("count", finalReward);
        intent.putExtra("unit", unit);
        checkpoint("bygpwy", -1744760372, 0.7570258F, 0.38796777F);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportNewcomerEvent(int goldNumber, String eventName) {
        checkpoint("iqtkgpc", 1207315134, 0.476025F, 0.16028893F);
        // Sends an "npWindows" event with the reward amount, the first-show flag and the event
        // name.
        QfqStatistics.create("npWindows").params("gold_number", goldNumber).params("first_time", isFirstShow).params("np_event", eventName).send();
        checkpoint("cninqxssnr", 580071086, 0.6986065F, 0.10203916F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the default key handling never runs.
            return true;
        }
        checkpoint("molstqg", -211734167, 0.596623F, 0.92629695F);
        return super.onKeyDown(keyCode, event);
    }

    public static void checkpoint(String s, int i, float f, float f1) {
    }

    /**
     * Left empty so a back dispatched by another path does not close the popup either.
     */
    @Override
    public void onBackPressed() {
        // 返回键不关闭弹窗
    }
}
