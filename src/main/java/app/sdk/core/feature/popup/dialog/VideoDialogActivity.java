/*
 * Timed reward dialog built from a RewardInfo passed in the intent: a coin amount with enlarged
 * digits, the user's coin total, a spinning circle and an optional icon. onCreate reads the model
 * and binds the views. showContent and fillCoinText then fill them, and a delayed fade-out is
 * posted on a MainHandler; with no model the screen closes at once. The back key is ignored, so
 * the timer is the exit shown here. onDestroy clears the animation and pending callbacks.
 */
package app.sdk.core.feature.popup.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import com.adsdk.lib.core.model.bean.RewardInfo;

import app.ads3.AdImageLoader;
import app.ads3.AppUtils2;

import ads.AdSdk;

import belrarex.MainHandler;

/**
 * video dialog
 */
public class VideoDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView iconImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private RewardInfo model;
    private MainHandler mainHandler;

    /**
     * Ignores the back key so the dialog cannot be dismissed early.
     */
    @Override
    public void onBackPressed() {
    }

    private void showContent() {
        fillCoinText();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        // One full turn every 3.5 seconds at constant speed, repeated until onDestroy clears it.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnimation);

        RewardInfo.AccountInfo accountInfo = model.accountInfo;
        // The total line uses the account description if it is not blank, else the coin count from
        // the ad service's user info, else it is hidden. A null accountInfo hides it without
        // consulting the service.
        if (accountInfo != null) {
            if (!AppUtils2.isBlank(accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                if (AdSdk.getAdService() != null && AdSdk.getAdService().getUserInfo() != null) {
                    totalCoinText.setText("我的金币 " + AdSdk.getAdService().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        RewardInfo.Icon icon = model.icon;
        // The icon loads only for a non-blank URL; any loader exception is logged and the view is
        // left as it is.
        if (icon != null && !AppUtils2.isBlank(icon.iconUrl)) {
            try {
                AdImageLoader.loadImage(this, iconImage, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void fillCoinText() {
        String text = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Every ASCII digit in the whole text is drawn at 1.4 times the view's text size,
        // including digits in preDesc or unit. For example, preDesc "Get ", number 50 and unit "
        // coins" give "Get 50 coins"; with a 40 px text size, indices 4 and 5 render at 56 px.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                spannableString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Continuing the example, "Get " covers indices 0 to 4 and renders at 32 px; a digit
        // inside preDesc would carry both spans.
        if (!AppUtils2.isBlank(model.textInfo.preDesc)) {
            spannableString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, model.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannableString);
    }

    private void bindViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        iconImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when ads
        // are off.
        if (AppUtils2.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void readModel() {
        try {
            // A missing extra gives null and a wrong type's cast failure is swallowed, so either
            // way onCreate sees no model and closes.
            model = (RewardInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
        }
    }

    private void finishWithFade() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readModel();

        if (model != null) {
            bindViews();
            showContent();
            // Delay in seconds from the model; zero or negative falls back to 3, so 4 closes after
            // 4000 ms and -1 after 3000 ms.
            int time = model.adConfig.time;
            if (time <= 0) {
                time = 3;
            }

            mainHandler = new MainHandler();
            mainHandler.postSafelyDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(VideoDialogActivity.this);
                }
            }, time * 1000);

        } else {
            finishWithFade();
        }
    }

    public static void dismissFromTimer(VideoDialogActivity videoDialogActivity) {
        videoDialogActivity.finishWithFade();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (mainHandler != null) {
            // Clearing the reference after removing callbacks lets a repeated onDestroy skip this
            // block.
            mainHandler.removeAllCallbacks(null);
            mainHandler = null;
        }
    }
}
