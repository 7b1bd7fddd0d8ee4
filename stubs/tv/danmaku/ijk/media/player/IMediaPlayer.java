// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (player interface and its
// listener types), as the app uses it; played by IjkMediaPlayer on android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /** The first video frame was rendered (same value as MediaPlayer's). */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
