/*
 * Timed dialog that shows two lines of text from a PullVideoDialogModel passed in the intent, a
 * spinning circle and an optional gift image, then fades out by itself. onCreate reads the model,
 * binds and fills the views, and posts a delayed finish on a MainHandler; without a model it
 * closes at once. Back presses are ignored, so the timer is the exit shown here. onDestroy stops
 * the animation and removes pending callbacks.
 */
package app.sdk.core.feature.popup.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import app.sdk.core.feature.model.info.PullVideoDialogModel;

import app.ads3.AdImageLoader;
import app.ads3.AppUtils2;

import belrarex.MainHandler;

public class VideoDialog2Activity extends AppCompatActivity {
    private TextView titleText;
    private TextView subtitleText;
    private ImageView circleView;
    private ImageView giftImage;
    private MainHandler mainHandler;
    private PullVideoDialogModel model;

    /**
     * Ignores the back key so the dialog cannot be dismissed early.
     */
    @Override
    public void onBackPressed() {
    }

    private void showContent() {
        titleText.setText(model.text1);
        subtitleText.setText(model.text2);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        // One full turn every 3.5 seconds at constant speed, repeated until onDestroy clears it.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnimation);

        PullVideoDialogModel.Icon icon = model.icon;
        // The image loads only for a non-blank URL; any loader exception is logged and the view is
        // left as it is.
        if (icon != null && !AppUtils2.isBlank(icon.iconUrl)) {
            try {
                AdImageLoader.loadImage(this, giftImage, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        subtitleText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the subtitle's space, so the layout does not shift when
        // ads are off.
        if (AppUtils2.isAdTurnOn()) {
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.INVISIBLE);
        }
    }

    private void readModel() {
        try {
            // A missing extra gives null and a wrong type's cast failure is swallowed, so either
            // way onCreate sees no model and closes.
            model = (PullVideoDialogModel) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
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
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readModel();

        if (model != null) {
            bindViews();
            showContent();
            // Delay in seconds from the model; zero or negative falls back to 3, so 5 closes after
            // 5000 ms and 0 after 3000 ms.
            int time = model.adConfig.time;
            if (time <= 0) {
                time = 3;
            }
            mainHandler = new MainHandler();
            mainHandler.postSafelyDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(VideoDialog2Activity.this);
                }
            }, time * 1000);

        } else {
            finishWithFade();
        }

    }

    public static void dismissFromTimer(VideoDialog2Activity videoDialog2Activity) {
        videoDialog2Activity.finishWithFade();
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
