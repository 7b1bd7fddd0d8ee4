/*
 * Plays one of two looping videos, chosen by the "type" intent extra, with a play/pause button, a
 * seek bar counted in whole seconds and a native feed ad. onInit binds the views and installs the
 * listeners, then prepares the video and loads the ad. The seek bar stays disabled until the
 * player reports it is prepared; at that point playback starts and the bar's maximum becomes the
 * duration in seconds. The userSeeking flag, shared by the seek bar listener and the progress
 * listener, keeps playback updates from moving the thumb or the time label while the user drags.
 */
package adapter.show;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.permission.base.BaseActivity2;
import app.dialer.init.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.common.util.DurationFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.NativeFeedAdView;

public class VideoPlayActivity extends BaseActivity2 {
	private VideoPlayerView videoView;
	private ImageView backView;
	private ImageView playStatusView;
	private TextView currentTimeView;
	private TextView totalTimeView;
	private SeekBar seekBar;
	private NativeFeedAdView feedAdView;
	/**
	 * Any value other than 1 or 2 leaves no URL, so loadVideo returns before touching the player.
	 */
	private int videoType = 1;
	/**
	 * True only between the start and the end of a touch drag on the seek bar.
	 */
	private boolean userSeeking = false;

	@Override
	public int getExtraPadding() {
		return 0;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_wechat_video;
	}

	@Override
	public void onInit(Bundle savedInstanceState) {
		if (getIntent() != null) {
			videoType = getIntent().getIntExtra("type", 1);
		}
		bindViews();
		setupListeners();
		loadVideo();
		loadFeedAd();
	}

	private void bindViews() {
		backView = findViewById(R.id.iv_back);
		playStatusView = findViewById(R.id.iv_play_status);
		currentTimeView = findViewById(R.id.tv_video_now_time);
		totalTimeView = findViewById(R.id.tv_video_all_time);
		seekBar = findViewById(R.id.seekBar);
		feedAdView = findViewById(R.id.native_feed);
		videoView = findViewById(R.id.video_view);
	}

	private void setupListeners() {
		QfqFunctionUtil.setClickEvent(backView, this::closePage);
		QfqFunctionUtil.setClickEvent(playStatusView, this::togglePlay);
		// Kept disabled until onPrepared sets a maximum from the real duration.
		seekBar.setEnabled(false);
		// 拖动进度条
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
				// Only user drags update the label here; programmatic progress updates set the
				// label in the progress listener.
				if (fromUser) {
					if (currentTimeView != null) {
						currentTimeView.setText(DurationFormatter.formatDuration(i));
					}
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				userSeeking = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				userSeeking = false;
				if (videoView != null && videoView.getMediaPlayer() != null) {
					// Progress is in seconds and seekTo takes milliseconds, so a thumb at 75 seeks
					// to 75000.
					videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
				}
			}
		});
	}

	private void loadVideo() {
		String videoUrl = null;
		if (videoType == 1) {
			videoUrl = "https://res2.media-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
		} else if (videoType == 2) {
			videoUrl = "https://res2.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
		}
		if (StringUtils.isEmpty(videoUrl) || videoView == null) {
			return;
		}
		videoView.setVideoPath(videoUrl);
		videoView.setLooping(true);
		videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.VideoProgressListener() {
			@Override
			public void onProgress(float progress, long playedMs) {
				// Played time is truncated to whole seconds to match the seek bar's unit: 61999 ms
				// gives 61.
				int nowTime = (int) (playedMs / 1000);
				if (seekBar != null && !userSeeking) {
					seekBar.setProgress(nowTime);
				}
				if (currentTimeView != null && !userSeeking) {
					currentTimeView.setText(""+DurationFormatter.formatDuration(nowTime));
				}
			}
		});
		// The prepared listener, which auto-starts playback and enables seeking, is attached only
		// if the player exists before prepare() is called.
		if (videoView.getMediaPlayer() != null) {
			videoView.getMediaPlayer().setOnPreparedListener(
				new IMediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(IMediaPlayer iMediaPlayer) {
						if (videoView.getMediaPlayer() != null) {
							videoView.fitViewToVideo(videoView.getTextureView(),
								videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());
							videoView.getMediaPlayer().start();
						}
						seekBar.setEnabled(true);
						long duration = videoView.getMediaPlayer().getDuration();
						// Integer division drops the fraction: a duration of 125500 ms gives a
						// maximum of 125.
						int total = (int) duration / 1000;
						seekBar.setMax(total);
						if (totalTimeView != null) {
							totalTimeView.setText(""+DurationFormatter.formatDuration(total));
						}
					}
				}
			);
		}
		videoView.prepare();
	}

	private void loadFeedAd() {
		if (feedAdView != null) {
			feedAdView.loadAd();
		}
	}

	private void togglePlay() {
		if (videoView != null) {
			if (videoView.isPlaying()) {
				videoView.pause();
				// The icon shows play while paused and pause while playing.
				playStatusView.setImageResource(R.drawable.icon_playback_play);
			} else {
				videoView.start();
				playStatusView.setImageResource(R.drawable.icon_playback_pause);
			}
		}
	}

	private void closePage() {
		this.finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (videoView != null) {
			// The player is released after the base class has run its own destroy steps.
			videoView.releaseQuietly();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (videoView != null) {
			videoView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (videoView != null) {
			// Paired with the pause in onPause, so playback resumes each time the activity returns
			// to the foreground.
			videoView.start();
		}
	}
}
