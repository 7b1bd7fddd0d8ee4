/*
 * Shows a reward screen with a transparent status bar, puts the "data" string extra into a text
 * view, spins a background image one full turn, and closes itself when the spin ends. onCreate
 * builds the animation and stores it in a field, and onDestroy cancels it through that field. The
 * three static helpers ignore their arguments and return fixed values.
 */
package app.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import adcache.StatusBarUtil;

import app.home.AppResources;

public class RewardVideoActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getFontScale(0.7494958F, 0.043534994F, "hedg");
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        Intent intent = getIntent();
        getFontScale(0.72336364F, 0.28031254F, "cdyyodvu");
        // When the extra is absent, getStringExtra returns null and setText(null) leaves the view
        // empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(AppResources.id.tv_content)).setText(data);
        }

        // The pivot is half the view's own width and height, so the image turns in place about its
        // centre from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0, 360,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the spin runs once and lasts two seconds.
        rotateAnimation.setDuration(2000L);

        getTraceId(0.36796856F, -1062161435, "pytvqyuhpk", 0.9570674F);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the screen's lifetime to the animation: it stays open for the
                // two-second spin, then finishes.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        getFlowCode("tkdrithkis", true, "qmigfcefrl", -6868847429636778600L);
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate has assigned the field.
        if (rotateAnimation != null) {
            getTraceId(0.58117634F, 605235512, "exepuvq", 0.58507067F);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Ignores every argument and always returns the same constant.
     */
    public static int getFlowCode(String seed, boolean active, String salt, long timestamp) {
        return 1082428427;
    }

    public static int getFontScale(float width, float height, String seed) {
        return -1062728606;
    }

    public static long getTraceId(float width, int height, String seed, float scale) {
        return 7724391817366280077L;
    }
}
