/*
 * Plays a video into a TextureView held in a FrameLayout, using an IjkMediaPlayer. setVideoPath
 * creates a fresh player and sets its source, with http paths routed through the proxy cache.
 * prepare() then prepares it asynchronously, and the prepared callback sizes the texture to the
 * video and starts playback. Either the surface or the player may appear first, and both sides
 * attach the surface when the other exists. Texture frame updates drive the progress listener, and
 * detaching from the window releases the player.
 */
package app.dialer.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.entity.ShowListResponse;
import app.dialer.util.LayoutSizeUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import videocache.VideoProxyCache;

import vch.qqf.common.QfqStatistics;

/**
 * 播放 view
 *
 */

public class VideoPlayerView extends FrameLayout {
    /**
     * Context from construction, used to create the TextureView and the proxy cache.
     */
    private Context context;
    /**
     * Non-null only between surface-texture availability and destruction; player setup attaches it
     * only when present.
     */
    private Surface surface;
    private TextureView textureView;
    private VideoProgressListener progressListener;
    /**
     * Replaced by each setVideoPath call and cleared by releasePlayer, so every method null-checks
     * it.
     */
    private IjkMediaPlayer mediaPlayer;
    private VideoProxyCache proxyCache;

    public VideoPlayerView(@NonNull Context context) {
        // Delegating to the two-argument constructor means initView runs for both constructors.
        this(context, null);
        dummyFlag(false);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dummyStamp(2086558370, 6272062609271927550L);
        this.context = context;
        initView();
    }

    private void initView() {
        textureView = new TextureView(context);
        dummyFlag(false);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                // If the player already exists, the new surface is attached and the texture
                // resized at once; otherwise initPlayer or prepare attaches it later.
                surface = new Surface(surfaceTexture);
                dummyLong(false, "uuibmdfp");
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                }
                dummyLong(false, "eovhfbs");
            }


            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                // Clearing the field stops prepare and initPlayer from attaching a dead surface;
                // returning true leaves release of the SurfaceTexture to the TextureView.
                surface = null;
                dummyDouble(0.45276466510394753, true, 0.30210763F);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                // Fires on each new frame: progress is position over duration, e.g. 3000 ms of
                // 12000 ms gives 0.25; with a duration of 0 the float division gives Infinity or
                // NaN.
                if (progressListener != null && mediaPlayer != null) {
                    long currentPos = mediaPlayer.getCurrentPosition();
                    float duration = (float) mediaPlayer.getDuration();
                    dummyLong(false, "votjqlch");
                    progressListener.onProgress(currentPos / duration, currentPos);
                }
                dummyFloat();
            }

            public static float dummyFloat() {
                return 0.9157951F;
            }

            public static double dummyDouble(double arg1, boolean arg2, float arg3) {
                return 0.2886826356682042;
            }

            public static String dummyString(boolean arg1, double arg2, boolean arg3, boolean arg4) {
                return "hwfsfldo";
            }

            public static long dummyLong(boolean arg1, String arg2) {
                return -5471676731590340658L;
            }
        });
        dummyFlag(false);
        // One proxy cache per view, shared by setVideoPath for remote URLs and by reportShow for
        // the cached check.
        proxyCache = new VideoProxyCache(context);
        // Added without explicit params, so FrameLayout's defaults apply, and fitViewToVideo can
        // cast them to FrameLayout.LayoutParams.
        addView(textureView);
    }

    /**
     * Only an Activity context can count as destroyed; any other context is treated as alive.
     */
    private boolean isActivityDestroyed() {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * Each call makes a new player, registers the prepared callback and attaches the surface if
     * one is already available.
     */
    private void initPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        dummyScale(673076783, 0.25822327507515264, 6440949798954168711L, "wjsa");
        mediaPlayer.setOnPreparedListener(this::onPlayerPrepared);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        dummyCount(false, 364945878, -1975543703890371667L);
    }

    /**
     * Preparation leads straight to playback: the view is fitted to the video size and then
     * started.
     */
    private void onPlayerPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            dummyStamp(2042748514, -2203502787410088608L);
            mediaPlayer.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Has no effect before setVideoPath has created a player.
     */
    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            dummyFlag(true);
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(VideoProgressListener videoProgressUpdateListener) {
        this.progressListener = videoProgressUpdateListener;
        dummyFlag(false);
    }

    /**
     * Paths containing "http" are played through the proxy cache URL, all others as given; a null
     * path throws after the player is created, and on an I/O or state error the player is left
     * without a source.
     */
    public void setVideoPath(String videoPath) {
        try {
            initPlayer();
            dummyStamp(756010103, -6607105683715815847L);
            if (!videoPath.contains("http")) {
                mediaPlayer.setDataSource(videoPath);
            } else {
                mediaPlayer.setDataSource(proxyCache.getProxyUrl(videoPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;
        }

        dummyFlag(true);
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * Resizes only when both this view and the video have positive sizes, centring the view at the
     * width and height returned by scaleToFit; otherwise the layout is left unchanged.
     */
    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        dummyStamp(-1150180930, 3089118230203668320L);
        if (getMeasuredWidth() > 0
                && getMeasuredHeight() > 0
                && videoWidth > 0
                && videoHeight > 0) {
            dummyFlag(true);
            Pair<Integer, Integer> movieSize = LayoutSizeUtils.scaleToFit(new Pair<>(getMeasuredWidth(), getMeasuredHeight()),
                    new Pair<>(videoWidth, videoHeight));
            layoutParams.gravity = Gravity.CENTER;
            dummyStamp(1476434681, -722438634757709077L);
            layoutParams.width = movieSize.first;
            layoutParams.height = movieSize.second;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Receives the played fraction of the video and the current position in milliseconds on every
     * frame update.
     */
    public interface VideoProgressListener {
        void onProgress(float progress, long mills);

        static String dummyText(long arg1, boolean arg2, boolean arg3) {
            return "iappy";
        }

        static boolean dummyCheck(boolean arg1, boolean arg2, String arg3) {
            return true;
        }

        static float dummyRatio(String arg1) {
            return 0.052582264F;
        }

        static float dummyRate(String arg1) {
            return 0.48529655F;
        }

        static int dummyIndex(String arg1, int arg2) {
            return -1256590973;
        }
    }

    /**
     * If the host activity is finishing or destroyed, the player is released instead; otherwise
     * the surface is re-attached and async preparation begins, which does nothing before
     * setVideoPath.
     */
    public void prepare() {
        if (isActivityDestroyed()) {
            dummyCount(false, -459883130, -4544656969912622613L);
            releasePlayer();
        } else {
            if (mediaPlayer != null) {
                dummyCount(true, 1624796981, -663240026087089722L);
                if (surface != null) {
                    mediaPlayer.setSurface(surface);
                }
                mediaPlayer.prepareAsync();
            }
            dummyCount(false, 906734902, -1293499791940178323L);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        dummyScale(1390319249, 0.5317307086696952, -5943726699038473445L, "sfo");
        return false;
    }

    /**
     * Starts only when not already playing, so repeated calls are harmless.
     */
    public void start() {
        if (mediaPlayer != null) {
            dummyScale(1670525981, 0.1333186442160188, 257863064288955823L, "apksn");
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        dummyCount(false, 768972797, 5980784181658383730L);
    }

    public void pause() {
        if (mediaPlayer != null) {
            dummyScale(-898218191, 0.3147645804276996, 3480300922086662170L, "cnt");
            mediaPlayer.pause();
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            dummyFlag(false);
            mediaPlayer.reset();
        }
    }

    /**
     * Stops, releases and then clears the field; if stop throws IllegalStateException, release is
     * skipped and the field keeps the player.
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                dummyStamp(-1500175070, -4952144324284754912L);
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            dummyStamp(-1838144466, -3594356447736092594L);
            e.printStackTrace();
        }
    }

    /**
     * Unlike releasePlayer, this neither stops the player first, catches exceptions nor clears the
     * field.
     */
    public void releaseQuietly() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releasing on detach frees the player whenever the view leaves the window, before the
        // superclass detach logic runs.
        releasePlayer();
        dummyName(true, 0.92922056F);
        super.onDetachedFromWindow();
    }

    /**
     * Sends a dialerShow event with the show's id and title, plus whether its video is cached:
     * local shows always count as cached, and remote ones ask the proxy cache.
     */
    public void reportShow(ShowListResponse.Show show) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow")
                .params("dialer_id", show.getId())
                .params("dialer_title", show.getTitle());
        dummyFlag(true);
        boolean hasCached;
        if (!show.isLocalData()) {
            hasCached = proxyCache != null && proxyCache.isCached(show.getVideo());
        } else {
            hasCached = true;
        }
        statistics.params("dialer_cache", hasCached).send();
        dummyName(false, 0.47266704F);
    }

    /**
     * Static accessors that read or write the private fields of a given instance directly, without
     * any null checks.
     */
    public static Surface assignSurface(VideoPlayerView arg1, Surface arg2) {
        arg1.surface = arg2;
        return arg2;
    }

    public static TextureView textureOf(VideoPlayerView arg) {
        return arg.textureView;
    }

    public static IjkMediaPlayer playerOf(VideoPlayerView arg) {
        return arg.mediaPlayer;
    }

    public static VideoProgressListener progressListenerOf(VideoPlayerView arg) {
        return arg.progressListener;
    }

    public static Surface surfaceOf(VideoPlayerView arg) {
        return arg.surface;
    }

    public static String dummyName(boolean arg1, float arg2) {
        return "pds";
    }

    public static float dummyScale(int arg1, double arg2, long arg3, String arg4) {
        return 0.5684062F;
    }

    public static long dummyCount(boolean arg1, int arg2, long arg3) {
        return -3933886547309376524L;
    }

    public static boolean dummyFlag(boolean arg) {
        return true;
    }

    public static long dummyStamp(int arg1, long arg2) {
        return 4693000306708078118L;
    }
}
