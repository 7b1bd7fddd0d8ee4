/*
 * Splash screen that, after login, plays a bundled video until it has once played through, then
 * finishes. initSplashViews finds the video surface and the frame image and creates the
 * MediaPlayer on the UI thread. onWxLoginSuccess starts the video only for source "splash" while
 * preference "first_show_splash_anim" is not 1; in every other case it finishes at once. When the
 * video completes, the preference is written and the splash finishes. onPause then shows the
 * video's last frame, and onDestroy releases the player and the retriever.
 */
package app.dialer.ui.splash;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app.dialer.R;

import java.io.IOException;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏页
 */
public class SplashActivity extends app.splash.SplashActivity {

    private SurfaceView videoView;
    private ImageView frameView;

    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    /**
     * Opens the same video resource separately, only to read its duration and grab its last frame.
     */
    private MediaMetadataRetriever metadataRetriever;

    /**
     * Set only by the completion listener, and it alone allows the last-frame capture in onPause.
     */
    private boolean videoCompleted;

    private void onPrepared(MediaPlayer mp) {
        // Once prepared, the surface is stretched to fill its parent, and playback starts only if
        // it is not already running.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    private void onVideoCompleted(MediaPlayer mp) {
        videoCompleted = true;
        // Stored before finishing, so later launches skip straight to finishSplash.
        QfqPreferencesUtil.putInt(getApplicationContext(), "first_show_splash_anim", 1);
        finishSplash(true);

    }

    private void playSplashVideo() {
        videoView.setVisibility(View.VISIBLE);
        mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
        mediaPlayer.setOnCompletionListener(mp -> onVideoCompleted(mp));
        // Returning false makes MediaPlayer call the completion listener after an error. A
        // playback error therefore also marks the video shown and finishes the splash.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        try {
            // The player and the retriever use the same resource URI.
            mediaPlayer.setDataSource(getApplicationContext(),
                    Uri.parse("android.resource://" + getPackageName() + "/2131689496"));
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.prepare();

            metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(getApplicationContext(),
                    Uri.parse("android.resource://" + getPackageName() + "/2131689496"));
        } catch (IOException e) {
            e.printStackTrace();
            // If the source cannot be opened, the splash finishes without writing the preference,
            // so the video is tried again on a later launch.
            finishSplash(true);
        }
    }

    private void setupSurface() {
        surfaceHolder = videoView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The player draws onto the surface each time it is created or resized.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        surfaceHolder.setKeepScreenOn(true);
        // The player exists only after this runs, so playSplashVideo depends on initSplashViews
        // having run first.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before release, and the field is nulled so a repeated teardown skips
        // it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (metadataRetriever != null) {
            try {
                metadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            metadataRetriever = null;
        }
    }

    @Override
    public void onPause() {
        // Once the video has finished, keep its last frame on screen
        if (metadataRetriever != null && videoCompleted) {
            String time = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!QfqStringUtil.isStringEmpty(time)) {
                // The duration metadata is in milliseconds, while getFrameAtTime takes
                // microseconds; "5000" becomes 5,000,000, and OPTION_CLOSEST picks the frame
                // nearest the end.
                long duration = Long.parseLong(time) * 1000;
                Bitmap frameAtTime = metadataRetriever.getFrameAtTime(duration, MediaMetadataRetriever.OPTION_CLOSEST);
                if (null != frameAtTime) {
                    frameView.setVisibility(View.VISIBLE);
                    // The bitmap goes through Glide into the frame view, which covers the video
                    // surface with a still image.
                    Glide.with(getApplicationContext()).load(frameAtTime).into(frameView);
                }
            }
        }
        super.onPause();
    }

    @Override
    public int getRequestedOrientation() {
        // The splash is always fixed to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public void initSplashViews() {
        super.initSplashViews();
        videoView = findViewById(R.id.videoView);
        frameView = findViewById(R.id.iv_frame);

        // Posted to the UI thread, so the player is created there.
        runOnUiThread(() -> setupSurface());
    }

    @Override
    public void onWxLoginSuccess() {
        // The splash animation is played only until it has been shown once
        if ("splash".equals(sourceCode) && 1 != QfqPreferencesUtil.getInt(getApplicationContext(), "first_show_splash_anim", 0)) {
            // Repeated calls under the key "loadSplashAnim" pass through QfqFunctionUtil.throttle
            // with 1000 as its limit.
            QfqFunctionUtil.throttle("loadSplashAnim", () -> playSplashVideo(), 1000);
        } else {
            finishSplash(true);
        }
    }

    @Override
    public void onLoginComplete(boolean loginSuccessed) {
        // After a successful login the video is removed from layout and the frame image is hidden;
        // a failed login leaves both as they are.
        if (loginSuccessed) {
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            if (frameView != null) {
                frameView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Overridden to do nothing, so the base splash loading never runs and the video path or
     * finishSplash decides what happens.
     */
    @Override
    public void loadSplash() {
        //noop
    }
}
