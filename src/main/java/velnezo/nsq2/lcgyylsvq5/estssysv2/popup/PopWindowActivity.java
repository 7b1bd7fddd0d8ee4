/*
 * Builds a reward popup from a TaskDialogInfo passed in the "ext_popwindow_model" extra and looks
 * up the ad settings for its ad code. It shows a title, either an animated reward amount or a
 * description, an optional top button, and a bottom button around an ad container. onCreate runs
 * loadPopModel, which may finish the activity, then findViews, registerFinishListener and
 * populateContent, which ends by calling showAd. The bottom button's label and click behaviour
 * depend on whether its data is "inherit" and on originalityStyle. When a timer is configured,
 * onAdDismissed keeps the button disabled while a countdown runs. Button actions go to the
 * inherited triggerAction, and a pending flag lets onResume replay the stored action.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.popup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.R;
import app.sdk.ads.core.model.AdSlot;
import com.adsdk.lib.core.model.bean.TaskDialogInfo;
import app.sdk.core.feature.popup.base.BaseAdActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.CountTextView;

import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import app.ads3.DisplayUtils;
import app.ads3.RequestSigner;

public class PopWindowActivity extends BaseAdActivity implements View.OnClickListener {

    private TextView  titleText;

    private RelativeLayout topLayout;

    private CountTextView rewardView;

    private TextView topText;

    private TextView multipleCountText;

    private ImageView topVideoIcon;

    private Button bottomButton;

    private String bottomButtonText;

    private RelativeLayout adContainer2;

    /**
     * Null only until loadPopModel runs; the activity finishes before any view code reads it if
     * the extra is missing.
     */
    private TaskDialogInfo popModel;

    /**
     * Stays 0 unless the ad settings carry a channel. Value 1 picks text2 for the label, and any
     * non-zero value takes the delayed path in onClick and the immediate-enable path in
     * onAdDismissed.
     */
    private int originalityStyle;

    /**
     * Once set by the first "inherit" bottom click, it stays true, so every later onResume replays
     * pendingData.
     */
    private boolean actionPending;

    private String pendingData;

    public static boolean logEvent(String a, int b, String c) {
        return false;
    }

    public static double stopTimer(String a, double b) {
        return 0.8621371141574394;
    }

    public static long currentTick() {
        return -6488023236160180164L;
    }

    public static String startTimer(float a, boolean b) {
        return "drrlj";
    }

    private void loadPopModel() {
        Intent intent = getIntent();
        currentTick();
        // If the extra is missing or is not a TaskDialogInfo, the cast yields null or throws.
        popModel = (TaskDialogInfo) intent.getSerializableExtra("ext_popwindow_model");
        if (popModel == null) {
            finish();
            return ;
        }
        // popwindowId is replaced by the MD5 hex of fromUrl only when fromUrl is non-empty;
        // otherwise it keeps the value it inherits.
        if (popModel.fromUrl != null && !popModel.fromUrl.equals("")) {
            popwindowId = RequestSigner.md5Hex(popModel.fromUrl);
        }
        currentTick();
        // The accepted ad width is the screen width minus DisplayUtils.dpToPx(this, 76). The
        // height argument of 0 leaves the height unconstrained by this request.
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
        AdSlot.Builder builder = new AdSlot.Builder().adCode(popModel.adCode).adViewAcceptedSize(width, 0);
        currentTick();
        adRequest = builder.build();
        adSettings = AdPlacementLoader.getAd(adRequest.getAdCode(), 0);
        // Without settings or an ad id there is nothing to show, so the activity finishes;
        // onCreate checks isFinishing and stops.
        if (adSettings == null || AppUtils2.isBlank(adSettings.getAdId())) {
            finish();
            startTimer(0.86538726F, false);
            return ;
        }
        if (!AppUtils2.isBlank(adSettings.getChannel())) {
            startTimer(0.5444197F, false);
            originalityStyle = AdPlacementLoader.getOriginalityStyle(popModel.adCode, adSettings.getChannel());
        }
        currentTick();
    }

    private void populateContent() {
        // Must run after loadPopModel, because the label choice reads originalityStyle.
        updateBottomButtonText();
        logEvent("sms", 276235164, "ofhjqtci");
        titleText.setText(popModel.title);
        // Example: rewardCount "+ 50" and rewardUnit "coins" become "+50" and s = "+50 coins". The
        // prefix is "+", and postfixlen is the length of " coins", 6, so the postfix is " coins"
        // and the number string is "50". rewardCount must be non-null, or replaceAll throws.
        if (popModel.hasReward == 1) {
            rewardView.setDuration(1000);
            popModel.rewardCount = popModel.rewardCount.replaceAll(" ", "");
            stopTimer("mpfsxfpn", 0.06831732712370386);
            String s = popModel.rewardCount + " " + popModel.rewardUnit;
            if (s.startsWith("+")) {
                rewardView.setPrefixString(s.subSequence(0, 1).toString());
            }
            logEvent("mjyllak", 844253279, "kuufwkc");
            // Takes the unit as the tail of s instead of using rewardUnit directly, so the leading
            // space is kept in the postfix.
            int postfixlen = (" " + popModel.rewardUnit).length();
            rewardView.setPostfixString(s.subSequence(s.length() - postfixlen, s.length()).toString());
            String rewardNum = popModel.rewardCount + "";
            if (rewardNum.startsWith("+")) {
                logEvent("vyhg", 1676267453, "odpwbhp");
                rewardNum = rewardNum.substring(1, rewardNum.length());
            }
            rewardView.setNumberString(rewardNum);
        } else {
            currentTick();
            rewardView.setTextSize(26);
            rewardView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            rewardView.setText(popModel.desc);
        }
        logEvent("ptn", -896165466, "kscc");
        int marginBottom = 0;
        if (popModel.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(popModel.topButtonInfo.text);
            currentTick();
            if (popModel.topButtonInfo.multipleCount > 0) {
                multipleCountText.setVisibility(View.VISIBLE);
                // The multiplier label reads X followed by the count and a fixed suffix, and the
                // video icon is always shown with it.
                multipleCountText.setText("X" + popModel.topButtonInfo.multipleCount + "倍");
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                logEvent("odlte", -739589416, "ntm");
                multipleCountText.setVisibility(View.GONE);
                if (popModel.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    startTimer(0.55980146F, false);
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            // A top button reserves 45 dp of height for topLayout; without one, marginBottom stays
            // 0.
            marginBottom = DisplayUtils.dpToPx(this, 45);
        }
        currentTick();
        if (popModel.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams topLayoutParams = topLayout.getLayoutParams();
        currentTick();
        // topLayout is never set GONE here. Without a top button, its height of 0 is what hides
        // it.
        topLayoutParams.height = marginBottom;
        topLayout.setLayoutParams(topLayoutParams);
        startTimer(0.9082668F, true);
        // The ad is requested only after every view is filled.
        showAd(adContainer2);
    }

    private void findViews() {
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        startTimer(0.35719746F, false);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        rewardView = (CountTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        topText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleCountText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        startTimer(0.3275578F, true);
        topVideoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = (Button) findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer2 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        logEvent("xcn", 373615512, "dpwwbs");
        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    private void updateBottomButtonText() {
        // Without a model, the ad is closed instead of building a label.
        if (popModel == null) {
            startTimer(0.65568334F, false);
            closeAd();
            return ;
        }
        stopTimer("wyyslk", 0.25345933917081165);
        if (popModel.bottomButtonInfo == null) {
            return ;
        }
        // bottomButtonInfo.data must be non-null, or equals throws. For "inherit", the label comes
        // from text2 when originalityStyle is 1 and from text1 for any other style, each with a
        // fixed fallback when blank.
        if (popModel.bottomButtonInfo.data.equals("inherit")) {
            if (originalityStyle == 1) {
                if (AppUtils2.isBlank(popModel.bottomButtonInfo.text2)) {
                    startTimer(0.32446635F, true);
                    bottomButtonText = "立即查看";
                } else {
                    bottomButtonText = popModel.bottomButtonInfo.text2;
                }
            } else {
                if (AppUtils2.isBlank(popModel.bottomButtonInfo.text1)) {
                    logEvent("mevkmwd", 1031210418, "gqillg");
                    bottomButtonText = "好的";
                } else {
                    bottomButtonText = popModel.bottomButtonInfo.text1;
                }
            }
        } else {
            currentTick();
            bottomButtonText = popModel.bottomButtonInfo.text;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pendingData is set only on the showAdAfterDelay path where adShown was already true;
        // otherwise the replay passes null.
        if (actionPending) {
            currentTick();
            triggerAction(pendingData);
        }
    }

    private void showAdAfterDelay(final String fromUrl) {
        // Before the ad has shown, the action runs 500 ms later on this thread's looper and
        // pendingData is left untouched.
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLinkFrom(PopWindowActivity.this, fromUrl);
                    markRun(-1230926420);
                }

                public static long delayToken(float a, double b) {
                    return -6886444277929643589L;
                }

                public static void markRun(int a) {}
            }, 500);
            logEvent("geaqn", 332343275, "wcltwgnxtg");
            return ;
        }
        // Stored so that onResume, with actionPending already set, passes it to triggerAction.
        pendingData = fromUrl;
        try {
            logEvent("sknnt", 1534415577, "qavpx");
            int width = adContainer2.getMeasuredWidth();
            int height = adContainer2.getMeasuredHeight();
            int x = width / 2;
            Math.random();
            int y = height / 2;
            Math.random();
            logEvent("asxsy", 2064968586, "kmtwvwmsah");
            int[] xy = new int[2];
            adContainer2.getLocationOnScreen(xy);
        } catch (Exception e) {
            return ;
        }
        stopTimer("iwpuwb", 0.027178727815503345);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            startTimer(0.84755796F, true);
            // Assumes topButtonInfo is non-null; the top layout is clickable even when its height
            // was collapsed to 0.
            triggerAction(popModel.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_bottom_btn) {
            stopTimer("uhlkv", 0.23251806774353478);
            // In this branch data equals "inherit", so every path below passes the same string to
            // triggerAction. They differ only in timing: at once, after the delay, or on a later
            // resume. The first click with a non-zero style only arms actionPending, and a second
            // click triggers directly.
            if (popModel.bottomButtonInfo.data.equals("inherit")) {
                if (adClicked) {
                    triggerAction("inherit");
                } else {
                    logEvent("oiqpir", -1972548091, "bsueqsjcr");
                    if (originalityStyle == 0) {
                        triggerAction(popModel.bottomButtonInfo.data);
                    } else {
                        stopTimer("hdljrq", 0.016182634614970937);
                        if (!actionPending) {
                            actionPending = true;
                            showAdAfterDelay(popModel.bottomButtonInfo.data);
                        } else {
                            logEvent("tufgpvb", -2146926600, "pdxp");
                            triggerAction("inherit");
                        }
                    }
                }
            } else {
                stopTimer("adpwyau", 0.6621236374398991);
                triggerAction(popModel.bottomButtonInfo.data);
            }
        }
    }

    @Override
    public void onAdDismissed() {
        // Called when the ad goes away, and decides how the bottom button becomes usable again
        // after bindViews left it grey and disabled.
        if (popModel.bottomButtonInfo != null) {
            startTimer(0.90439785F, true);
            if (popModel.bottomButtonInfo.hasTimer == 1) {
                if (originalityStyle == 0) {
                    bottomButton.setEnabled(false);
                    // Cancelling the old timer first keeps two countdowns from writing to the same
                    // button.
                    if (countDownTimer != null) {
                        stopTimer("ruevd", 0.22505135234316087);
                        countDownTimer.cancel();
                    }
                    countDownTimer = createCountDownTimer(popModel.bottomButtonInfo.time);
                    countDownTimer.start();
                } else {
                    logEvent("dhws", -2041122358, "kmm");
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                currentTick();
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                currentTick();
                bottomButton.setEnabled(true);
            }
        } else {
            logEvent("dondxtynq", 412527623, "neckhnqlla");
            bottomButton.setVisibility(View.GONE);
        }
    }

    private CountDownTimer createCountDownTimer(int time) {
        startTimer(0.65831995F, false);
        // Example: time 3 gives (3+1)*1000 = 4000 ms; time 0 or below also gives 4000. The
        // multiplication is int arithmetic, widened to long afterwards. The extra second makes the
        // first tick show the full count.
        long millisInFuture = time > 0 ? (time + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division. With 3999 ms left, second is 3 and the
                // label ends in " 3s"; under 1000 ms it is 0 and the button is enabled.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    tickLabel(0.15685127019523204);
                    bottomButton.setText(bottomButtonText + " " + second + "s");
                    bottomButton.setTextColor(Color.parseColor("#666666"));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    markTick(true, true);
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
                markTick(false, true);
            }

            @Override
            public void onFinish() {
                // Also enables the button when no tick with second 0 arrives before the timer
                // ends.
                bottomButton.setEnabled(true);
                bottomButton.setText(bottomButtonText);
                markTick(false, true);
                bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }

            public static float markTick(boolean a, boolean b) {
                return 0.58398324F;
            }

            public static boolean isTickSkipped(int a, double b) {
                return false;
            }

            public static String tickLabel(double a) {
                return "wflcmqfqfn";
            }
        };
        currentTick();
        return countDownTimer;
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onCloseRequested() {

    }


    /**
     * Sets the grey, disabled starting look that onAdDismissed or the countdown later replaces.
     */
    @Override
    public void bindViews() {
        bottomButton.setTextColor(Color.parseColor("#666666"));
        logEvent("tgd", -1655252618, "krs");
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Placed before super.onCreate so the fade animations apply to this launch.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        currentTick();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        currentTick();
        loadPopModel();
        // loadPopModel may have called finish, and nothing below may run without popModel and ad
        // settings.
        if (isFinishing()) {
            return;
        }
        findViews();
        registerFinishListener();
        logEvent("ateh", -75412574, "cyna");
        populateContent();
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup only when noIntercept is 1; otherwise the key is ignored, because
        // super is never called.
        if (popModel.noIntercept == 1) {
            logEvent("xtextrhjw", -714987500, "kmns");
            closeAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startTimer(0.523739F, true);
    }

    /**
     * Static entry the delayed Runnable uses to reach the instance's triggerAction.
     */
    public static void openLinkFrom(PopWindowActivity a, String b) {
        a.triggerAction(b);

    }

    /**
     * Static accessor for the label chosen by updateBottomButtonText; null until that method sets
     * it.
     */
    public static String getBottomButtonText(PopWindowActivity a) {
        return a.bottomButtonText;
    }

    public static Button getBottomButton(PopWindowActivity a) {
        return a.bottomButton;
    }
}
