/*
 * Drives a RecyclerView of shows, each item a show's video page inflated in one of two layouts
 * chosen by viewMode, and runs the flow that turns the current show into a ringtone. Callers start
 * playback with playAtPosition and pause, resume or reset items through the snap layout manager's
 * current position, while likes update the show, the repository and an EventBus refresh event.
 * Setting a ringtone goes setRingtone, then handleSetRingtoneAd with its optional video ad, then
 * permission requests, then startDownloadAndPlay with download, record save and background audio
 * extraction. The flags pendingAd and ready and the field downloadStatus are shared by those
 * asynchronous steps, and tryStartSetRingtone acts only once all three report that the ad, the
 * permissions and the file are done. The adapter registers with EventBus when constructed,
 * unregisters when detached, and resumes the flow from permission events it receives there.
 */
package adapter.show;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.main.PermissionActivity;
import app.dialer.main.init.snap.SnapLayoutManager;
import app.dialer.init.RingSettingPopup;
import app.dialer.init.VideoPlayerView;
import app.dialer.init.SettingPromptPopup;
import app.ring.popup.WithdrawRingResultPopup;
import app.ring.popup.StoragePermissionPopup;
import app.entity.ShowListResponse;
import app.entity.PlaybackState;
import app.entity.MediaRecord;
import app.dialer.main.tools.ChannelUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import callback.PlaybackCallback;
import callback.PopupActionListener;
import callbacks.DownloadCallback;
import callbacks.LoginStateListener;

import app.ads2.UserSession;
import app.ads2.AdHelper;

import app.verify.network.ShowRepository;

import adcache.AdCacheUtil;

import app.common.util.ApkDownloader;
import app.common.util.RingtoneSetter;
import app.common.util.EventReporter;
import app.common.util.ToastHelper;

import app.config5.AdConfigManager;

import gate.AdGate;

import event.EventMessage;
import event.Item;

import ad.callback2.MessageCallback;
import ad.callback2.VideoShowCallback;

import app.calls.MediaTrackUtils;

import ads.AdSdk;

import app.ads.loader.AdLoaderHelper;

import permission.PermissionHelper;

import remote.RemoteConfigManager;

import app.cache2.AbTestRepository;

import com.bumptech.glide.Glide;

import config.AppConfig;

import records.MediaRecordStore;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * The activity is held weakly; all inflation, dialogs, intents and finish calls go through
     * activityRef.get().
     */
    private WeakReference<Activity> activityRef;
    private RecyclerView recyclerView;
    private SnapLayoutManager layoutManager;
    private List<ShowListResponse.Show> shows;
    /**
     * Any value other than 2 behaves as the detail layout; 2 selects the video layout, which has
     * tap-to-pause and a set-dialer button instead of sound, like and bell controls.
     */
    private int viewMode = 1; // 1=详情模式(默认)

    /**
     * Both paths are rebuilt by buildFilePaths for every ringtone attempt and then read by
     * saveToDatabase, the audio extraction task and tryStartSetRingtone.
     */
    private String videoPath; //视频地址 {externalFilesDir}/video/xxx.mp4
    private String audioPath; //音频地址 /storage/emulated/0/Download/{packageName}/audio/xxx.aac
    /**
     * One flag for the whole adapter, flipped by onSoundClick and applied to the player of the
     * holder whose sound button was tapped.
     */
    private boolean soundMuted = false; // 控制详情页声音, 不影响彩铃

    /**
     * Null or empty means one record for all callers through MediaRecordStore.save; otherwise
     * saveToDatabase inserts one record per number.
     */
    private List<String> phoneNumbers;
    private PlaybackCallback callback;
    private RingSettingPopup ringSettingPopup;
    /**
     * Set together with pendingAd once the ad step ends, and handed to RingtoneSetter as its play
     * flag.
     */
    private boolean pendingPlay = false;
    private String downloadError;
    /**
     * pendingAd and ready are the two gates tryStartSetRingtone checks before looking at
     * downloadStatus; it clears both as soon as it proceeds, so one attempt is acted on only once.
     */
    private boolean pendingAd = false;
    private boolean ready = false;
    /**
     * Cleared when handleSetRingtoneAd starts an attempt and set back on the no-ad path or when
     * the ad reports a response, so taps in between are ignored.
     */
    private boolean canSetRingtone = true;
    /**
     * Captured from the activity just before the Android 13 media permission request, and public
     * so code outside the adapter can read them.
     */
    public boolean needsVideoRationale;
    public boolean needsAudioRationale;

    //下载状态 0初始化 1正在下载 2错误 -1成功 -2失败
    private final int stateIdle = 0;
    /**
     * tryStartSetRingtone treats stateLoading as still running and treats stateDone or any
     * negative value as finished.
     */
    private final int stateLoading = 1;
    private final int stateDone = 2;
    private final int resultOk = -1;
    private final int resultFailed = -2;
    /**
     * Written by the download callbacks and the extraction task, and put back to stateIdle at the
     * end of each tryStartSetRingtone run that gets past its gates.
     */
    private int downloadStatus = stateIdle;
    private final int stateSaving = 3;
    /**
     * Created lazily by getLoadingDialog and reused; it is shown when a download starts and
     * dismissed by tryStartSetRingtone.
     */
    private SettingPromptPopup loadingDialog;

    /**
     * Registering here must be balanced by onDetachedFromRecyclerView, which is the only place
     * that unregisters.
     */
    public ShowDetailAdapter(Activity activity, List<ShowListResponse.Show> shows,
                             RecyclerView recyclerView, SnapLayoutManager layoutManager) {
        this.activityRef = new WeakReference<>(activity);
        this.shows = shows;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        EventBus.getDefault().register(this);
    }

    /**
     * Delegates first, so the EventBus registration happens before viewMode changes from its
     * default.
     */
    public ShowDetailAdapter(Activity activity, List<ShowListResponse.Show> shows,
                             RecyclerView recyclerView, SnapLayoutManager layoutManager, int viewMode) {
        this(activity, shows, recyclerView, layoutManager);
        this.viewMode = viewMode;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return shows != null ? shows.size() : 0;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Listeners are bound once per holder here, not per bind, so those that need a show look
        // it up at click time from the layout manager rather than capturing one.
        View view = viewMode == 2
                ? LayoutInflater.from(activityRef.get()).inflate(R.layout.item_video_detail, parent, false)
                : LayoutInflater.from(activityRef.get()).inflate(R.layout.item_show_detail, parent, false);
        ShowDetailViewHolder holder = new ShowDetailViewHolder(view);
        bindClickListeners(holder);
        return holder;
    }

    /**
     * 详情页按钮点击事件：返回、声音、设置彩铃、微信铃声
     */
    private void bindClickListeners(ShowDetailViewHolder holder) {
        // The video layout gets only back, set-dialer and tap-to-toggle handlers; the early return
        // keeps the sound, ringtone and bell handlers off it.
        if (viewMode == 2) {
            // 视频模式：返回按钮 + 点击视频切换播放
            holder.backButton.setOnClickListener(this::onBackClick);
            // Starts hidden; the tap handler shows it only while the video is paused.
            holder.playIconView.setVisibility(View.INVISIBLE);
            // 设置为来电视频
            holder.setDialerView.setOnClickListener(v -> setRingtone());
            // Tapping anywhere on the item pauses a playing video and shows the play icon, or
            // starts a paused one and hides the icon.
            holder.itemView.setOnClickListener(v -> {
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                    holder.playIconView.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.start();
                    holder.playIconView.setVisibility(View.INVISIBLE);
                }
            });
            return;
        }
        // 返回
        holder.backButton.setOnClickListener(this::onBackButtonClick);
        // 声音按钮
        holder.soundButton.setOnClickListener(v -> onSoundClick(holder, v));
        // 设置彩铃按钮
        holder.setRingtoneAnim.setOnClickListener(this::onSetRingtoneClick);
        // 点击微信铃声
        QfqFunctionUtil.setClickEvent(holder.wechatBellLayout, this::fetchAdConfig);
    }

    /**
     * 视频模式返回按钮点击-关闭Activity
     */
    private void onBackClick(View v) {
        // Closes the hosting activity; the two back handlers behave the same way.
        activityRef.get().finish();
    }

    /**
     * 返回按钮点击-关闭Activity
     */
    private void onBackButtonClick(View v) { // 返回
        activityRef.get().finish();
    }

    /**
     * 详情页声音按钮点击-切换是否静音播放
     */
    private void onSoundClick(ShowDetailViewHolder holder, View v) {
        // The flag flips first so the icon and the volume both reflect the new state, 0 for muted
        // and 1 for full volume.
        soundMuted = !soundMuted;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(activityRef.get().getResources(),
                soundMuted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));
        // 实时控制静音：setVolume(0f, 0f) = 静音, setVolume(1f, 1f) = 100%音量
        float vol = soundMuted ? 0f : 1f;
        // The player may not exist yet when no video has been prepared for this holder, so the
        // volume is only applied when one is there.
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(vol, vol);
        }
    }

    /**
     * 设置彩铃按钮点击-尝试设为彩铃
     */
    private void onSetRingtoneClick(View v) { // 设置彩铃
        // The popup chooses all callers or one contact, picked in the contacts app.
        ringSettingPopup = new RingSettingPopup(activityRef.get(), new PopupActionListener() {
            @Override
            public void onDefaultRing() {
                // Clearing the numbers makes the later save write one record for all callers.
                ringSettingPopup.dismiss();
                setPhoneNumbers(null);
                setRingtone();
            }

            @Override
            public void onRingForTa() {
                ringSettingPopup.dismiss();
                // Picking from the phone data table returns a URI to a single phone row, which
                // setRingtoneForContact can query for its NUMBER column.
                Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Request code 5000 identifies this pick when the activity receives the result.
                activityRef.get().startActivityForResult(pick, 5000);
            }

            @Override
            public void onDismissIntercept() {
            }
        }, null);
        ringSettingPopup.showPopupWindow();
    }

    /**
     * The contact picked for the show (request 5000): the show is set for that contact's number,
     * written as the contact cache writes numbers.
     */
    public void setRingtoneForContact(Uri contactUri) {
        // Try-with-resources closes the cursor; only the first row is read, and an empty or null
        // cursor sets nothing and starts no ringtone flow.
        try (Cursor cursor = activityRef.get().getContentResolver().query(contactUri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Spaces and hyphens are stripped, so "+1 555-010 9999" is stored as
                // "+15550109999", and that single number replaces any earlier list.
                setPhoneNumbers(Collections.singletonList(cursor.getString(0).replace(" ", "").replace("-", "")));
                setRingtone();
            }
        }
    }

    /**
     * 获取广告配置后决定是否先展示广告
     */
    private void fetchAdConfig() {
        // The config arrives asynchronously; handleAdConfig decides between an ad first or opening
        // the guide at once.
        AdConfigManager.getInstance().fetchAppConfig(object -> handleAdConfig(object));
    }

    /**
     * 跳转微信铃声引导页
     */
    private void openSettingsPage() {
        // Starts the guide activity; both ad outcomes and the no-ad path end here.
        Intent i = new Intent(activityRef.get(), WechatBellGuideActivity.class);
        activityRef.get().startActivity(i);
    }


    /**
     * 播放指定位置的视频
     *
     * @param position
     */
    public void playAtPosition(int position) {
        // The context is only used for the destroyed or finishing check, so a non-activity context
        // skips that check.
        Activity activity = recyclerView.getContext() instanceof Activity ? (Activity) recyclerView.getContext() : null;
        // The position must be inside the list, since get throws otherwise.
        ShowListResponse.Show show = shows.get(position);
        if (show != null) {
            // The show is marked playable before anything else, so each new attempt clears an
            // error mark left by an earlier failed playback.
            show.setCanPlay(true);
        }
        // Null when the item at this position is not laid out, in which case nothing is played.
        ShowDetailViewHolder holder = (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        // In this branch the player is released only when the view holder for this position is
        // attached.
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            if (holder != null) holder.videoView.releasePlayer();
            return;
        }
        // A playing holder is left alone so the video does not restart from the beginning.
        if (holder == null || holder.videoView.isPlaying()) {
            return;
        }
        String videoPath = show.getVideo();
        // A show without a video path keeps its cover and gets no player setup.
        if (QfqStringUtil.isStringEmpty(videoPath)) {
            return;
        }
        holder.videoView.setVideoPath(videoPath);
        // The cover stays visible until the first frame renders, which avoids a blank frame
        // between cover and video.
        holder.videoView.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                holder.coverView.setVisibility(View.INVISIBLE);
            }
            return false;
        });

        holder.videoView.setOnVideoProgressUpdateListener((currentPosition, duration) -> {
        });

        // 播放出错时提示并标记为不可播放
        if (holder.videoView != null && holder.videoView.getMediaPlayer() != null) {
            // On a player error the user gets a toast and the show is marked unplayable, which
            // later makes handleSetRingtoneAd refuse it; returning true reports the error as
            // handled.
            holder.videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                    if (show != null) {
                        show.setCanPlay(false);
                    }
                    return true;
                }
            });
        }

        // Looping and prepare come after all listeners are attached, so the first info and error
        // events reach them.
        holder.videoView.reportShow(show);
        holder.videoView.setLooping(true);
        holder.videoView.prepare();
    }


    /**
     * Only a config like {"ad_Config":{"DialerSettingWechat":{"onoff":true,"adType":"reward"}}}
     * shows an ad first, here ad 4, and "fullscreen" shows ad 5; a null object, missing key, false
     * switch or any other type falls through to openSettingsPage.
     */
    private void handleAdConfig(JSONObject handleMessageResponse) {
        if (handleMessageResponse != null) {
            JSONObject jsonObject = handleMessageResponse.optJSONObject("ad_Config");
            if (jsonObject != null) {
                JSONObject dialerSettingWechat = jsonObject.optJSONObject("DialerSettingWechat");
                if (dialerSettingWechat != null) {
                    boolean onoff = dialerSettingWechat.optBoolean("onoff");
                    if (onoff) {
                        String adType = dialerSettingWechat.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                // 开启激励视频
                                showAdDialog(4, "dialer_wechat_reward");
                                return;
                            } else if (adType.equals("fullscreen")) {
                                // 开启全屏视频
                                showAdDialog(5, "dialer_wechat_fullscreen");
                                return;
                            }
                        }
                    }
                }
            }
        }
        openSettingsPage();
    }

    /**
     * The guide opens on every ad response, whether success is true or false.
     */
    private void showAdDialog(int adId, String id) {
        // 广告结束后跳转引导页
        AdLoaderHelper.loadVideoAd(activityRef.get(), adId, id, new MessageCallback() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                openSettingsPage();
            }

            @Override
            public void onMessage(String message) {

            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Content is set per bind while click handlers from onCreateViewHolder stay; like handlers
        // are made here because they must capture this position's show.
        ShowListResponse.Show show = shows.get(position);
        ShowDetailViewHolder showDetailViewHolder = (ShowDetailViewHolder) holder;
        if (viewMode == 2) {
            // The video layout shows only the cover and, depending on the app-wide flag, the
            // set-dialer button.
            Glide.with(activityRef.get())
                    .load(show.getDetailcover())
                    .into(showDetailViewHolder.coverView);
            if (AppConfig.ringtoneEnabled) {
                showDetailViewHolder.setDialerView.setVisibility(View.VISIBLE);
            } else {
                showDetailViewHolder.setDialerView.setVisibility(View.GONE);
            }
        } else {
            // 设置彩铃界面
            showDetailViewHolder.nickNameView.setText("@" + show.getNickname());
            showDetailViewHolder.titleView.setText(show.getTitle());
            Glide.with(activityRef.get())
                    .load(show.getDetailcover())
                    .into(showDetailViewHolder.coverView);
            // Counts are shown in units of ten thousand with two decimals, so a count of 12345 is
            // 1.2345 and displays as "  1.23w"; the heart is set to frame 47 when liked and frame
            // 0 when not.
            if (show.getStar() != null) {
                // 点赞数与点赞状态
                showDetailViewHolder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000D) + "w");
                int heartFrame = show.getStar().isIslike() ? 47 : 0;
                showDetailViewHolder.heartAnim.setFrame(heartFrame);
            }
            // 设置彩铃Icon显隐
            if (AppConfig.ringtoneEnabled) {
                showDetailViewHolder.setRingtoneAnim.setVisibility(View.VISIBLE);
                // The bell layout can be missing from the inflated layout, so both visibility
                // changes check it for null.
                if (showDetailViewHolder.wechatBellLayout != null) {
                    showDetailViewHolder.wechatBellLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showDetailViewHolder.setRingtoneAnim.setVisibility(View.GONE);
                if (showDetailViewHolder.wechatBellLayout != null) {
                    showDetailViewHolder.wechatBellLayout.setVisibility(View.GONE);
                }
            }
            // 设置点赞事件
            showDetailViewHolder.likeCountView.setOnClickListener(createLikeListener(showDetailViewHolder, show));
            // Count text and heart share the same behavior through two separate listener
            // instances.
            showDetailViewHolder.heartAnim.setOnClickListener(createLikeListener(showDetailViewHolder, show));
        }
    }

    /**
     * A tap flips the like flag and moves the count by one, so an unliked show with 100 likes
     * becomes liked with 101 and shows "  0.01w"; the repository toggle and the refresh event
     * follow the local update.
     */
    private View.OnClickListener createLikeListener(ShowDetailViewHolder holder, ShowListResponse.Show show) {
        return v -> {
            // Shows without star data ignore like taps entirely.
            if (show.getStar() == null) return;
            // 切换点赞Like状态
            show.getStar().setIslike(!show.getStar().isIslike());
            if (show.getStar().isIslike()) {
                holder.heartAnim.playAnimation();
                show.getStar().setCount(show.getStar().getCount() + 1);
            } else {
                // Unliking stops any running heart animation and resets it to its first frame.
                holder.heartAnim.cancelAnimation();
                holder.heartAnim.setFrame(0);
                show.getStar().setCount(show.getStar().getCount() - 1);
            }
            // 更新界面List项
            holder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000D) + "w");
            // 更新点赞
            ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
            // 发布刷新事件
            PlaybackState playbackState = new PlaybackState();
            playbackState.setShow(show);
            // The refresh event carries the show and the holder's position so subscribers can
            // update their copy of the same item.
            playbackState.setPosition(holder.getPosition());
            EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", playbackState));
        };
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching is the only point that unregisters, so an adapter that is never attached stays
        // registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a storage permission event the permission is checked again for the running SDK level, and
     * checkAndStart runs only when it is now granted; otherwise the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (null != message && !StringUtils.isEmpty(message.title)) {
            if (message.title.equals("REQUEST_STORAGE_PERMISSION")) {
                // Android 13 and later need both media permissions, earlier versions the STORAGE
                // group, matching requestStoragePermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted(
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                    )) {
                        checkAndStart();
                    }
                } else {
                    if (PermissionUtils.isGranted("STORAGE")) {
                        checkAndStart();
                    }
                }
            }
        }
    }

    // 返回ViewHolder, position < 0 时取当前位置
    private ShowDetailViewHolder getHolder(int position) {
        // A negative position means the snap position of the layout manager; if that is negative
        // too, or the item is not laid out, the result is null.
        if (position < 0) {
            position = layoutManager.findSnapPosition();
        }
        return position >= 0 ? (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(position) : null;
    }

    /**
     * 视频ViewHolder
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views absent from the inflated layout come back null from findViewById, which is why
         * some uses check for null.
         */
        public VideoPlayerView videoView;
        public ImageView coverView;  // 视频封面ImageView
        public ImageButton backButton; // 返回按钮
        public ImageButton soundButton; // 声音按钮
        public TextView nickNameView; // 昵称
        public TextView titleView; // 歌曲名
        public TextView likeCountView; // 点赞数
        public LottieAnimationView setRingtoneAnim; // 设置彩铃
        public LottieAnimationView heartAnim; // 喜欢(赞)
        public TextView setDialerView; // 设置来电视频
        /**
         * Private, yet the enclosing adapter reads it directly, since an outer class can reach an
         * inner class's private fields.
         */
        private LinearLayout wechatBellLayout; // 微信彩铃
        public ImageView playIconView; // 列表页播放Icon

        public ShowDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.videoCoverIv);
            backButton = itemView.findViewById(R.id.backIb);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickNameView = itemView.findViewById(R.id.nickNameTv);
            titleView = itemView.findViewById(R.id.songTitleTv);
            likeCountView = itemView.findViewById(R.id.likeNumTv);
            setRingtoneAnim = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
            playIconView = itemView.findViewById(R.id.iv_play_icon);
            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * 设置彩铃总入口
     */
    public void setRingtone() {
        // The last visible item is taken as the current show; the list must not be empty, since a
        // position of -1 makes get throw.
        int position = layoutManager.findLastVisibleItemPosition();
        ShowListResponse.Show ringtoneShow = shows.get(position);
        // Checks run cheapest first: non-empty path, then for local shows that the file exists,
        // then that the video carries an audio track.
        if (ringtoneShow == null || QfqStringUtil.isStringEmpty(ringtoneShow.getVideo())) {
            ToastHelper.showShortToast(activityRef.get(), "视频路径不存在!");
            return;
        }

        if (ringtoneShow.isLocalData() && !FileUtils.isFileExists(ringtoneShow.getVideo())) {
            ToastHelper.showShortToast(activityRef.get(), "本地文件路径不存在!");
            return;
        }

        // 校验视频是否有音轨
        if (!isVideoPlayable(ringtoneShow.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }

        // 自定义防抖
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
            // The named throttle drops repeated calls within 800 ms, on top of the canSetRingtone
            // flag inside handleSetRingtoneAd.
            handleSetRingtoneAd(ringtoneShow);
        }, 800L);

    }

    // 检查视频是否有音轨
    private static boolean isVideoPlayable(String path) {
        if (StringUtils.isEmpty(path)) return false;
        return MediaTrackUtils.hasAudioTrack(path);
    }

    /**
     * 设置彩铃广告
     * canSetRingtone - 控制防抖
     * callback.setBackEnabled(false) - 控制返回按钮的可用性。
     * callback.setBackEnabled(true) - 允许用户点击详情查看页的返回按钮。
     */
    private void handleSetRingtoneAd(ShowListResponse.Show ringtoneShow) {
        // canPlay为false时视频无法播放
        if (!ringtoneShow.isCanPlay()) {
            // canPlay is false only after the player has reported an error for this show.
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        // 点击事件防抖
        if (!canSetRingtone) {
            return;
        }
        // Cleared before any asynchronous work so a second tap during the ad returns at once.
        canSetRingtone = false;

        // Back stays disabled while the ad runs and is enabled again on both exits of this
        // method's flow.
        if (callback != null) callback.setBackEnabled(false);


        // The ad form is chosen in three tiers: the gate forces fullscreen; otherwise an AB group
        // above 0 lets remote config decide; otherwise local config does. With the gate closed,
        // group 0 and the dialer flag on, the placement is "dialer_settingdialer_fullscreen".
        boolean landscape;

        if (AdGate.canShow(activityRef.get())) {
            landscape = true;
        } else if (AbTestRepository.getInstance().getABGroup("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
            // 由AB实验与远程配置决定广告形式
            landscape = RemoteConfigManager.getInstance().isFullscreenEnabled();
        } else {
            landscape = AdConfigManager.getInstance().isDialerEnabled();
        }

        String placementId = landscape ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward";

        // 预加载信息流广告
        AdCacheUtil.loadNativeFeedAd(activityRef.get(), "dialer_permission_nativefeed");

        // 无需广告时直接申请权限
        if (UserSession.getCurrent() != null && !UserSession.getCurrent().needsAd()) {
            // Without an ad the same flags are set as in the ad response, then permissions are
            // requested directly.
            pendingAd = true;
            pendingPlay = true;
            canSetRingtone = true;
            if (callback != null) callback.setBackEnabled(true);
            requestStoragePermission();
            return;
        }


        // onResponse runs whether the ad succeeded or not, so the ringtone flow always continues
        // after it.
        AdLoaderHelper.loadVideo(activityRef.get(), landscape, placementId, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                showDailyToast();
            }

            @Override
            public void onResponse(boolean success, String code) {
                // pendingAd true marks the ad step as done for tryStartSetRingtone.
                pendingAd = true;
                pendingPlay = true;
                canSetRingtone = true;

                if (callback != null) callback.setBackEnabled(true);

                // The remote "parameters" value picks how permission is asked: group B requests it
                // directly when ads are enabled or the manufacturer matches the fixed name, group
                // C only when ads are enabled, and otherwise shows the explanation popup; any
                // other value, or a null response, requests directly.
                RemoteConfigManager.getInstance().fetchJson(AbTestRepository.getInstance().getABGroup("ABTEST_4_SET_DIALER"),
                        handleMessageResponse -> {

                            switch (handleMessageResponse != null ? handleMessageResponse.optString("parameters", "") : "") {
                                case "dialer_setting_ABtest_groupB":
                                    if (AdHelper.isEnabled() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        requestStoragePermission();
                                    } else {
                                        showPermissionDialog();
                                    }
                                    break;

                                case "dialer_setting_ABtest_groupC":
                                    if (AdHelper.isEnabled()) {
                                        requestStoragePermission();
                                    } else {
                                        showPermissionDialog();
                                    }
                                    break;

                                default:
                                    requestStoragePermission();
                            }
                        });
            }
        });
    }


    /**
     * Finishing and skipping the reward are treated alike: both mark the flow ready and retry
     * tryStartSetRingtone.
     */
    private SettingPromptPopup getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new SettingPromptPopup(activityRef.get(), new LoginStateListener() {
                @Override
                public void onRewardFinished() {
                    ready = true;
                    tryStartSetRingtone();
                }

                @Override
                public void onRewardSkipped() {
                    ready = true;
                    tryStartSetRingtone();
                }
            });
        }
        return loadingDialog;
    }

    // 权限说明弹窗
    private void showPermissionDialog() {
        // The true flag selects the explanation variant of the popup; showNoPermissionDialog uses
        // the same popup with false.
        BasePopupWindow dialog = new WithdrawRingResultPopup(activityRef.get(), true, isVideoMode());
        dialog.showPopupWindow();
    }


    /**
     * When already granted the flow continues at once; otherwise Android 13 and later record the
     * rationale state and request both media permissions with code 1000, while earlier versions
     * request the STORAGE group with callbacks.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO)) {
                checkAndStart();
                return;
            }
            needsVideoRationale = activityRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            needsAudioRationale = activityRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
            ActivityCompat.requestPermissions(activityRef.get(),
                    new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, 1000);
            return;
        }
        // Android 12 及以下
        if (PermissionUtils.isGranted("STORAGE")) {
            checkAndStart();
            return;
        }
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> granted) {
                        checkAndStart();
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                        // A permanent denial offers a popup leading to the app's settings, while
                        // an ordinary denial shows the no-permission popup.
                        if (deniedForever != null && !deniedForever.isEmpty()) {
                            new StoragePermissionPopup(activityRef.get(), null, () -> openPermissionSettings()).showPopupWindow();
                        } else if (denied != null && !denied.isEmpty()) {
                            showNoPermissionDialog();
                        }
                    }
                })
                .request();
    }

    public void checkAndStart() {
        // A video ringtone on Android 11 or later also needs all-files access, which is checked
        // before the other permissions.
        if (PermissionHelper.getInstance().isVideoRingtone() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else {
            if (ensureStorageAccess()) {
                startDownloadAndPlay();
            }
        }
    }

    /**
     * 确保所需权限及写设置权限已获取
     */
    private boolean ensureStorageAccess() {
        Activity activity = activityRef.get();
        // Each missing step opens its own screen and returns false. The flow resumes later through
        // Item event or onStorageGranted, not through this method.
        if (!PermissionHelper.getInstance().hasAllPermissions(activity)) {
            PermissionActivity.start(activity);
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettings(activity);
            return false;
        }
        // Setting ready here lets tryStartSetRingtone pass its permission gate once the ad and
        // download are finished.
        ready = true;
        return true;
    }


    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        // Without all-files access a popup offers the settings page and the flow stops;
        // onStorageGranted re-enters it afterwards.
        if (!Environment.isExternalStorageManager()) {
            BasePopupWindow dialog = new StoragePermissionPopup(activityRef.get(),
                    "前往开启所有文件管理权限", () -> openAllFilesSettings());
            dialog.showPopupWindow();
            return;
        }
        if (ensureStorageAccess()) {
            startDownloadAndPlay();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onStorageGranted() {
        // Checked again because the user may come back from settings without granting access.
        if (!Environment.isExternalStorageManager()) {
            showNoPermissionDialog();
            return;
        }
        if (ensureStorageAccess()) {
            startDownloadAndPlay();
        }
    }

    // 打开"所有文件访问"系统设置页
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void openAllFilesSettings() {
        Intent i = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // Request code 4000 marks the return from the all-files settings page.
        activityRef.get().startActivityForResult(i, 4000);
    }

    private void openPermissionSettings() {
        // Request code 101 marks the return from the app permission settings page.
        PermissionHelper.getInstance().startPermissionSettings(activityRef.get(), 101);
    }

    /**
     * Type 0 with permissions still missing shows the no-permission popup and, at most once per
     * 2000 ms, an ad chosen by the PermissionBack config; type 4 without write-settings access
     * shows the same popup; any other case asks for write settings if missing, or marks ready and
     * starts the download.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Item event) {
        Activity activity = activityRef.get();
        if (event.getType() == 0 && !PermissionHelper.getInstance().hasAllPermissions(activity)) {
            showNoPermissionDialog();

            // 权限返回后按配置展示广告
            QfqFunctionUtil.throttle("dialer_permissback_newinteraction", () -> {
                // The ad config is fetched only after the ad SDK is initialized; reward and
                // fullscreen types load their ad, any other value loads nothing.
                if (AdSdk.getFactoryProvider().isInitialized()) {
                    AdConfigManager.getInstance().fetchAppConfig(object -> {

                        if (object != null) {
                            JSONObject jsonObject = object.optJSONObject("ad_Config");
                            if (jsonObject != null) {
                                JSONObject permissionBack = jsonObject.optJSONObject("PermissionBack");
                                if (permissionBack != null) {
                                    boolean onoff = permissionBack.optBoolean("onoff");
                                    if (onoff) {
                                        String adType = permissionBack.optString("adType");
                                        if (!StringUtils.isEmpty(adType)) {
                                            if (adType.equals("reward")) {
                                                // 开启激励视频
                                                AdLoaderHelper.loadRewardedVideoByCode(activity, "dialer_permissionback_reward", null);
                                            } else if (adType.equals("fullscreen")) {
                                                // 开启全屏视频
                                                AdLoaderHelper.loadFullScreenVideoByCode(activity, "dialer_permissback_newinteraction", null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }, 2000);
            return;
        }


        // 是否有写设置权限
        if (event.getType() == 4) {
            if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
                showNoPermissionDialog();
                return;
            }
        }

        // Reached also by type 0 when all permissions are present, so that case goes straight to
        // the write-settings check.
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettings(activity);
            return;
        }

        // 权限全部就绪 开始下载
        ready = true;
        // Download starts from here as well as from checkAndStart, onStorageGranted and
        // requestAllFilesAccess.
        startDownloadAndPlay();

    }


    /**
     * 广告已结束且权限就绪、下载结束后设置彩铃
     * <p>
     * pendingPlay 播放彩铃
     * pendingAd 广告已结束
     * ready 权限就绪
     */
    private void tryStartSetRingtone() {
        // Called after the reward dialog closes, after audio extraction finishes and after a
        // download failure; for example pendingAd and ready true with downloadStatus 1 returns,
        // and the later extraction result retries with -1 and proceeds.
        if (!pendingAd || !ready) {
            return;
        }
        // 下载尚未结束
        if (!(downloadStatus < 0 || downloadStatus == stateDone)) {
            return;
        }

        // Both flags are cleared before acting, so another callback arriving later for the same
        // attempt finds pendingAd false and returns.
        pendingAd = false;
        ready = false;

        // 隐藏加载Dialog
        getLoadingDialog().dismiss();

        Activity activity = activityRef.get();
        // Only a successful extraction with all permissions and write-settings access sets the
        // ringtone, using the video path for video ringtones and the audio path otherwise;
        // stateDone from a denied download or -2 show the no-permission popup.
        if (downloadStatus == resultOk && PermissionHelper.getInstance().hasAllPermissions(activity)
                && PermissionHelper.getInstance().canWriteSettings(activity)) {
            RingtoneSetter.setRingtoneWithCallback(activity, pendingPlay,
                    PermissionHelper.getInstance().isVideoRingtone() ? videoPath : audioPath,
                    this::onDownloadDone, isVideoMode());
        } else {
            showNoPermissionDialog();
        }

        // 重置下载状态
        downloadStatus = stateIdle;
    }

    /**
     * 设置完成后关闭页面并切到铃声Tab
     */
    private void onDownloadDone() {
        // Passed to RingtoneSetter as its completion callback.
        finishWithRingtoneTab();
    }

    private void finishWithRingtoneTab() {
        // The activity is finished first, then the bottom tab store records the ringtone tab.
        activityRef.get().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    private boolean isVideoMode() {
        return viewMode == 2;
    }

    // 每天最多展示3次提示
    private void showDailyToast() {
        // The stored value is today's date string followed by the count; removing today's date
        // leaves only digits, while a value from another day keeps its hyphenated date, fails
        // isDigitsOnly and counts from 0. A value of today plus "2" gives count 2, shows the toast
        // and stores today plus "3"; after that count 3 is above 2 and nothing shows.
        if (!AdConfigManager.getInstance().isPopupEnabled()) {
            return;
        }
        Context context = activityRef.get();
        String todayTimeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String toastDailyCountStr = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
        toastDailyCountStr = toastDailyCountStr.replace(todayTimeStr, "");
        try {
            int count = 0;
            if (!TextUtils.isEmpty(toastDailyCountStr) && TextUtils.isDigitsOnly(toastDailyCountStr)) {
                count = Integer.valueOf(toastDailyCountStr);
            }
            if (count > 2) {
                return;
            }
            // The Toast object is reused across calls while its view is inflated fresh each time;
            // any exception in this block is swallowed.
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", todayTimeStr, (count + 1)));
        } catch (Exception e) {
        }
    }

    private Toast toast;

    /**
     * Runs once the video file is in place; after the records are written the audio is extracted,
     * whose result sets downloadStatus.
     */
    private void saveToDatabase() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            // 设置本地铃声
            MediaRecord record = new MediaRecord();
            record.setVideoLocalPath(videoPath);
            record.setAudioLocalPath(audioPath);
            MediaRecordStore.save(activityRef.get(), record);
        } else {
            for (String phoneNumber : phoneNumbers) {
                MediaRecord record = new MediaRecord();
                record.setVideoLocalPath(videoPath);
                record.setAudioLocalPath(audioPath);
                record.setPhoneNumber(phoneNumber);
                MediaRecordStore.insert(activityRef.get(), record);
            }
        }
        checkVideoAudio();
    }

    // 后台从视频中提取音频
    private void checkVideoAudio() {
        // A true result sets -1; false, null, cancellation or failure set -2; each outcome then
        // hops to the UI thread to retry tryStartSetRingtone.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() {
                return MediaTrackUtils.extractAudioTrack(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        downloadStatus = resultOk;
                    } else {
                        downloadStatus = resultFailed;
                    }
                } else {
                    downloadStatus = resultFailed;
                }

                ThreadUtils.runOnUiThread(() -> {
                    tryStartSetRingtone();
                });
            }

            @Override
            public void onCancel() {
                downloadStatus = resultFailed;
                ThreadUtils.runOnUiThread(() -> {
                    tryStartSetRingtone();
                });
            }

            @Override
            public void onFail(Throwable t) {
                downloadStatus = resultFailed;
                String s = "" + t.getMessage();
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> {
                    tryStartSetRingtone();
                });
            }
        });
    }

    /**
     * 下载视频、存入数据库、设置彩铃
     */
    public void startDownloadAndPlay() {
        // The current show is again the last visible item; the loading dialog opens before the
        // asynchronous work it waits for.
        int position = layoutManager.findLastVisibleItemPosition();
        final ShowListResponse.Show show = shows.get(position);
        if (show != null) {
            getLoadingDialog().showWithMessage("");
            // File names come from "title-id", so title "Rain/Night" with id 7 becomes
            // "Rain/Night-7" and then "Rain_Night-7".
            buildFilePaths(show.getTitle() + "-" + show.getId());
            if (show.isLocalData()) {
                // A local show keeps its own file as the video path, replacing the built one,
                // while audio still goes to the built audio path.
                videoPath = show.getVideo();
                saveToDatabase();
            } else {
                downloadVideo(show.getVideo());
            }
            // The dialer show event is reported whenever a show was found, before the download or
            // extraction result is known.
            EventReporter.reportDialerShow(show.getId() + "", show.getTitle(), "", ChannelUtil.isDefaultDialer(activityRef.get()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    // videoPath {externalFilesDir}/video/xxx.mp4 (华为为公共Movies目录)
    // audioPath /storage/emulated/0/Download/{packageName}/audio/xxx.aac
    private void buildFilePaths(String title) {
        // If anything in the try throws, such as a null external files directory, both paths move
        // under the app's internal files directory.
        title = toFileName(title);
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), title);
            } else {
                videoPath = String.format("%s/video/%s.mp4", activityRef.get().getExternalFilesDir(null).getAbsolutePath(), title);
            }
            audioPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), activityRef.get().getPackageName(), title);
        } catch (Exception e) {
            videoPath = String.format("%s/video/%s.mp4", activityRef.get().getFilesDir().getAbsolutePath(), title);
            audioPath = String.format("%s/audio/%s.aac", activityRef.get().getFilesDir().getAbsolutePath(), title);
        }
    }

    // 文件名中不允许出现路径分隔符
    private static String toFileName(String name) {
        // Only the two separators are replaced, so "a/b\c" becomes "a_b_c" and other characters
        // stay as they are.
        return name.replace('/', '_').replace('\\', '_');
    }

    private void downloadVideo(String videoUrl) {
        // Marks the download as in progress so tryStartSetRingtone keeps waiting until onSuccess
        // or onFailure changes the status.
        downloadStatus = stateLoading;
        // The downloader writes to the videoPath built earlier; success goes on to saveToDatabase,
        // which later sets downloadStatus through extraction.
        new ApkDownloader().update(activityRef.get(), videoUrl, videoPath, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                saveToDatabase();
                // On devices whose brand matches the fixed name the file is announced to the media
                // scanner so it appears in media listings.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    // 通知媒体库更新
                    File file = new File(filePath);
                    Activity activity = activityRef.get();
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.parse("file://" + file.getAbsolutePath());
                    mediaScanIntent.setData(contentUri);
                    activity.sendBroadcast(mediaScanIntent);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A "denied" failure sets stateDone, which tryStartSetRingtone counts as finished
                // but not successful, ending in the no-permission popup; any other failure sets
                // -2.
                if ("denied".equals(errorMsg))  {
                    // 权限被拒绝
                    downloadError = videoUrl;
                    downloadStatus = stateDone;
                } else {
                    downloadStatus = resultFailed;
                }
                String message = "downloadFail popSuccessTipFace code:" + errorMsg;
                tryStartSetRingtone();
            }
        });
    }

    /**
     * 显示无权限弹窗
     */
    public void showNoPermissionDialog() {
        // The false flag selects the no-permission variant of the popup used by
        // showPermissionDialog.
        BasePopupWindow dialog = new WithdrawRingResultPopup(activityRef.get(), false, isVideoMode());
        dialog.showPopupWindow();
    }

    // 暂停当前视频
    public void pauseCurrent() {
        // Pauses the holder at the snap position; nothing happens if it is not laid out.
        ShowDetailViewHolder holderCur = getHolder(-1);
        if (holderCur != null) {
            holderCur.videoView.pause();
        }
    }


    /**
     * Releasing the player and showing the cover resets the item, so a later playAtPosition sets
     * the path and prepares again.
     */
    public void showCoverAt(int i) {
        ShowDetailViewHolder holder = getHolder(i);
        if (holder != null) {
            // 停止播放并显示封面
            holder.videoView.releasePlayer();
            holder.coverView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resumes the current holder's player rather than stopping it, and in the video layout hides
     * the play icon.
     */
    public void stopPlayback() {
        // 继续播放当前视频并隐藏播放Icon
        ShowDetailViewHolder holder = getHolder(-1);
        if (holder != null) {
            holder.videoView.start();
            if (viewMode == 2 && holder.playIconView != null) {
                holder.playIconView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Used only to disable and re-enable the back action around the ad step.
     */
    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * The contacts the show is set for; null or empty sets it for all callers.
     */
    public void setPhoneNumbers(List<String> phoneNumbers) {
        // Read by saveToDatabase when the downloaded file is recorded.
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Appends to the same list object given to the constructor, so the caller's list grows too,
     * then rebinds every item.
     */
    public void appendShows(List<ShowListResponse.Show> newShows) {
        shows.addAll(newShows);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        if (viewMode == 2) {

            ImageView ivPlayIcon = holder.itemView.findViewById(R.id.iv_play_icon);

            if (payloads != null && payloads.size() > 0) {
                for (Object playLoad : payloads) {
                    if (playLoad instanceof String) {
                        if (((String) playLoad).equals("刷新播放按钮")) {
                            ivPlayIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

}
