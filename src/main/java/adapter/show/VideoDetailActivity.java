/*
 * Shows a list of shows as a full-screen vertical pager, one show per page, and plays the page
 * that is on screen. The list comes from the launching intent's bundle or from WeakCache.
 * SnapLayoutManager reports page changes back through the PageListener callbacks. Those callbacks
 * start and release playback through ShowDetailAdapter, count page switches and, outside verify
 * mode, fetch the ad config through AdConfigManager so an ad can be shown. Pulling up loads
 * further pages from ShowRepository into the same adapter, and permission and activity results are
 * routed back to the adapter.
 */
package adapter.show;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.dialer.permission.base.BaseActivity2;
import app.dialer.main.init.snap.SnapLayoutManager;
import app.ring.popup.StoragePermissionPopup;
import app.entity.ShowListResponse;

import app.feed.TaskManager;

import app.ads2.AdHelper;

import app.verify.network.Callback;
import app.verify.network.ShowRepository;

import adcache.AdCacheUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pager.PageListener;

import app.common.util.ExpiryUtils;
import app.common.util.WeakCache;

import app.config5.AdConfigManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import event.EventMessage;
import event.LabelEvent;
import event.Item;

import vch.qqf.common.QfqStatistics;

import app.ads.loader.AdLoaderHelper;
import permission.PermissionHelper;

/**
 * Registered as the layout manager's page listener in initViews, so onPageSelected, onPageAttached
 * and onPageDetached arrive as the user swipes between pages.
 */
public class VideoDetailActivity extends BaseActivity2 implements PageListener {
    private RecyclerView recyclerView;
    private ShowDetailAdapter adapter;

    /**
     * Index of the page on screen: it is seeded from the bundle, updated in onPageSelected, and
     * read by finish and onDestroy.
     */
    private int currentPosition;
    /**
     * Defaults to 1 when no bundle is present; finish only posts a LabelEvent while this is 1.
     */
    private int labelId = 1;
    private String searchKey;
    /**
     * Pre-incremented before each load-more request, so a bundle page of 2 makes the first pull
     * ask for page 3.
     */
    private int currentPage = 1;
    private final int pageSize = 100;

    private SnapLayoutManager layoutManager;

    private boolean pageReleased;
    /**
     * True switches the adapter to mode 2, pages by searchKey instead of labelId, and skips the
     * guide, the ad preload and the per-page ad check.
     */
    private boolean isVerify;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only read in verify mode: 1 and 3 take the list from WeakCache, and 2 takes it from the
     * bundle; any other value leaves the list null, and the activity closes.
     */
    private int videoType;
    private List<ShowListResponse.Show> showList;
    private boolean hasNextPage;

    /**
     * Cleared while an ad-config fetch started by onPageDetached is pending and set again in
     * showAdIfDue, so only one such fetch runs at a time.
     */
    private boolean canLoadAd = true;
    // Pages switched to since the last ad was shown
    private static int adPlayCount;

    /**
     * Passed to the adapter as its callback: false locks paging scroll and, outside verify mode,
     * pull-to-refresh and load-more, and true unlocks them. Verify mode leaves load-more alone
     * because search paging controls it.
     */
    private void updateRefreshState(boolean playing) {
        if (!isAlive()) {
            return;
        }
        if (!isVerify) {
            refreshLayout.setEnableLoadMore(playing);
            refreshLayout.setEnableRefresh(playing);
        }
        layoutManager.setScrollEnabled(playing);
    }

    private void pausePlayback() {
        if (adapter != null) adapter.pauseCurrent();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);

        // Everything depends on the "argument_bundle" extra; without it showList stays null and
        // the activity finishes just below.
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        if (bundle != null) {
            isVerify = bundle.getBoolean("BUNDLE_IS_VERIFY");
            if (isVerify) {
                videoType = bundle.getInt("BUNDLE_VIDEO_TYPE");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                refreshLayout.setEnableLoadMore(false);

                if (videoType == 1) {
                    Object localList = WeakCache.getInstance().get("LOCAL_VIDEO");
                    // The cast is checked against List only, so a cached object of another type is
                    // caught here and leaves showList null.
                    try {
                        if (localList != null) {
                            showList = (List<ShowListResponse.Show>) localList;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (videoType == 2) {
                    showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (videoType == 3) {
                    Object searchList = WeakCache.getInstance().get("SEARCH_DATA");
                    try {
                        if (searchList != null) {
                            showList = (List<ShowListResponse.Show>) searchList;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Among verify-mode sources, only search results can page further, and only
                    // when the caller said a next page exists.
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }
            } else {
                showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
            }
        }

        // Closing here happens before the adapter exists; finish then posts no event because
        // showList is null.
        if (showList == null) {
            finish();
            return;
        }

        refreshLayout.setEnableRefresh(false);
        // With auto load-more off, further pages are fetched only by an explicit pull.
        refreshLayout.setEnableAutoLoadMore(false);

        layoutManager = new SnapLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);

        // Mode 2 is the verify-mode adapter and mode 1 the normal one.
        int mode = isVerify ? 2 : 1;
        adapter = new ShowDetailAdapter(this, showList, recyclerView, layoutManager, mode);
        adapter.setCallback(this::updateRefreshState);

        recyclerView.setAdapter(adapter);
        // Jumps without animation to the item the user tapped in the previous screen.
        recyclerView.scrollToPosition(currentPosition);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout event) {
                if (isVerify) {
                    // Search paging: an empty or null response, or an error, only ends the
                    // load-more animation as failed, and the page counter has already advanced.
                    ShowRepository.getInstance().searchShows(searchKey, ++currentPage, new Callback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model data) {
                            if (data != null && data.getShow() != null && adapter != null) {
                                adapter.appendShows(data.getShow());
                                refreshLayout.finishLoadMore(true);
                                // The server's next-page flag decides whether another pull is
                                // allowed after this one.
                                if (data.isNextPage()) {
                                    refreshLayout.setEnableLoadMore(true);
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void error() {
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                } else {
                    // Normal paging by label never turns load-more off, so the user can keep
                    // pulling for further pages.
                    ShowRepository.getInstance().fetchShowList(labelId, ++currentPage, new Callback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model data) {
                            if (data == null || data.getShow() == null || adapter == null) {
                                refreshLayout.finishLoadMore(false);
                                return;
                            }
                            adapter.appendShows(data.getShow());
                            refreshLayout.finishLoadMore(true);
                        }

                        @Override
                        public void error() {
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                }
            }
        });
    }

    private void playAt(int pos) {
        if (adapter != null) adapter.playAtPosition(pos);
    }

    /**
     * Request code 2000 comes back through onActivityResult, which then posts the
     * storage-permission event.
     */
    private void openPermissionSettings() {
        PermissionHelper.getInstance().startPermissionSettings(this, 2000);
    }

    /**
     * Preloads into AdCacheUtil the ad kind named by ad_Config.adType when DialerPlayVideo.onoff
     * is true. An empty or unknown type preloads nothing. The later display in showAdIfDue reads
     * its type from DialerPlayVideo instead.
     */
    private void handleAdConfig(JSONObject config) {
        if (config != null) {
            JSONObject adConfig = config.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject DialerPlayVideo = adConfig.optJSONObject("DialerPlayVideo");
                if (DialerPlayVideo != null) {
                    boolean onoff = DialerPlayVideo.optBoolean("onoff");
                    if (onoff) {
                        String adType = adConfig.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                AdCacheUtil.loadVideoAd(activityRef.get(), getRewardPlacement());
                            } else if (adType.equals("fullscreen")) {
                                AdCacheUtil.loadFullScreenAd(activityRef.get(), getNewInteractionPlacement());
                            } else if (adType.equals("interaction")) {
                                AdCacheUtil.loadInteractionAd(activityRef.get(), getInteractionPlacement());
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isDialerAdAllowed(JSONObject config) {
        boolean isD1;
        // D1 applies unless a navigator exists and the user is a new member (day 0); only an ad type of 3 allows the
        // ad.
        if (TaskManager.getInstance().getNavigator() != null && TaskManager.getInstance().getNavigator().isNewMember) {
            isD1 = false;
        } else {
            isD1 = true;
        }
        if (isD1) {
            if (config != null) {
                int value = config.optInt("D1AdType");
                if (value == 3) {
                    return true;
                }
            }
        } else {
            if (config != null) {
                int value = config.optInt("D0AdType");
                if (value == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    private void resumePlayback() {
        if (adapter != null) adapter.stopPlayback();
    }

    /**
     * Called with the freshly fetched config after a page is detached; an ad is shown only when
     * the switch is on and enough pages have been switched to.
     */
    private void showAdIfDue(JSONObject config) {
        // The same guard as updateRefreshState: nothing is shown once isAlive() returns false.
        if (!isAlive()) {
            return;
        }
        if (config != null) {
            JSONObject adConfig = config.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject DialerPlayVideo = adConfig.optJSONObject("DialerPlayVideo");
                if (DialerPlayVideo != null) {
                    boolean onoff = DialerPlayVideo.optBoolean("onoff");
                    if (onoff) {
                        int fre = adPlayCount;
                        // A missing adFrequency reads as 0, so every fetch is due. With
                        // adFrequency 3 and a count of 3 the ad loads.
                        if (fre >= DialerPlayVideo.optInt("adFrequency")) {
                            String adType = DialerPlayVideo.optString("adType");
                            if (!StringUtils.isEmpty(adType)) {
                                if (adType.equals("reward")) {
                                    AdLoaderHelper.loadRewardedVideoByCode(activityRef.get(), getRewardPlacement(), null);
                                } else if (adType.equals("fullscreen")) {
                                    AdLoaderHelper.loadFullScreenVideoByCode(activityRef.get(), getNewInteractionPlacement(), null);
                                } else if (adType.equals("interaction")) {
                                    AdLoaderHelper.loadInteraction(activityRef.get(), 2, getInteractionPlacement(), false);
                                }
                                // Sets a 60000 ms window during which onPageDetached does not fetch
                                // the config again, so at most one ad attempt is made per minute.
                                ExpiryUtils.setExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
                                // Subtracting instead of zeroing keeps any surplus: a count of 5
                                // with frequency 3 leaves 2 toward the next ad.
                                adPlayCount -= DialerPlayVideo.optInt("adFrequency");
                            }
                        }
                    }
                }
            }
        }
        // Re-arms onPageDetached on every path past the alive check, including a missing config or
        // a switched-off ad.
        canLoadAd = true;
    }

    private int getAdType(JSONObject config) {
        // Users up to day 1 use D0AdType and later days use D1AdType; anything outside 1 to 3, or a
        // missing config, gives 1.
        boolean flag = AdHelper.getUserDays() <= 1;
        if (flag) {
            if (config != null) {
                int value = config.optInt("D0AdType");
                if (value == 1 || value == 2 || value == 3) {
                    return value;
                }
            }
        } else {
            if (config != null) {
                int value = config.optInt("D1AdType");
                if (value == 1 || value == 2 || value == 3) {
                    return value;
                }
            }
        }
        return 1;
    }

    /**
     * Shows the page's cover image again; it runs when a page leaves the screen and once more for
     * the current page in onDestroy.
     */
    private void releasePage(int pos) {
        if (!pageReleased) {
            pageReleased = true;
        }
        if (adapter != null) adapter.showCoverAt(pos);
    }

    @Override
    public void finish() {
        super.finish();
        // Only when closing on the first item of label 1 is the label id of that first show
        // broadcast, for example to let the list screen sync its selected label.
        if (currentPosition == 0 && labelId == 1) {
            if (showList != null && !showList.isEmpty()) {
                EventBus.getDefault().post(new LabelEvent(showList.get(currentPosition).getLabelId()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 4 is the write-settings screen, 100 the guide started in onInit, 101 and
        // 2000 the storage settings screen, 4000 a storage grant on Android 11 and above, and 5000
        // a contact pick.
        if (requestCode == 4) {
            EventBus.getDefault().post(new Item(4));
            // The statistic is sent only if write-settings access is granted on return.
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing")
                        .params("dialer_permission", "修改系统设置")
                        .send();
            }
        } else if (requestCode == 100) {
            // The guide's OK result sets the ringtone through the adapter.
            if (resultCode == RESULT_OK) {
                if (adapter != null) adapter.setRingtone();
            }
        } else if (requestCode == 101) {
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) adapter.onStorageGranted();
            }
        } else if (requestCode == 5000) {
            // The contact picked for the show in the ring-setting popup.
            if (resultCode == RESULT_OK && data != null && adapter != null) {
                adapter.setRingtoneForContact(data.getData());
            }
        } else if (requestCode == 2000) {
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fade transition is applied before super.onCreate so it covers this activity's entry
        // animation.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
        // Keeps the display awake while shows play; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_show_detail_activity;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();

        // Verify mode skips both the first-run guide and the ad preload.
        if (!isVerify) {
            ShowDetailGuideActivity.startIfFirstTime(this, 100);
            AdConfigManager.getInstance().fetchAppConfig(this::handleAdConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Restores the cover of the page that was on screen when the activity went away.
        releasePage(currentPosition);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1000 comes from the adapter's media permission request.
        if (requestCode == 1000) {
            int pass = 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    pass++;
                }
            }

            // Every result must be a grant; an empty result array also counts as all granted,
            // since 0 equals 0.
            if (pass != grantResults.length) {
                // Only the first denied permission is handled, because of the break below. If the
                // system will not show a rationale and the adapter's matching flag is false, the
                // popup sends the user to the settings screen; otherwise the adapter shows its own
                // dialog.
                for (String permission : permissions) {
                    if (!PermissionUtils.isGranted(permission)) {
                        boolean noStore = false;
                        if (permission.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                            noStore = adapter.needsVideoRationale;
                        } else if (permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                            noStore = adapter.needsAudioRationale;
                        }

                        if (!shouldShowRequestPermissionRationale(permission) && !noStore) {
                            final StoragePermissionPopup basePopup = new StoragePermissionPopup(
                                    this,
                                    "没有视频权限/音频权限\n会导致设置失败",
                                    "前往开启权限",
                                    this::openPermissionSettings
                            );
                            basePopup.showPopupWindow();
                        } else {
                            if (adapter != null) adapter.showNoPermissionDialog();
                        }
                        break;
                    }
                }
            } else {
                if (adapter != null) adapter.checkAndStart();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delegates to the adapter's stopPlayback on every resume.
        resumePlayback();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageAttached() {
        String message = "onPageAttached:" + currentPosition;
        // Plays the position saved by the last onPageSelected rather than a position passed in.
        playAt(currentPosition);
    }

    /**
     * Placement codes shared by the preload in handleAdConfig and the display in showAdIfDue.
     */
    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    private String getNewInteractionPlacement() {
        return "dialer_playvideo_newinteraction";
    }

    @Override
    public void onPageDetached(boolean isNext, int position) {
        String message = "onPageDetached:" + position;
        // Release comes first so the leaving page shows its cover before any ad work starts.
        releasePage(position);
        if (!isVerify) {
            // In normal mode, a config fetch starts only if none is pending and the one-minute key
            // set by showAdIfDue has expired; the first check after install also passes if
            // isExpired treats an unset key as expired.
            if (canLoadAd && ExpiryUtils.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                canLoadAd = false;
                AdConfigManager.getInstance().fetchAppConfig(this::showAdIfDue);
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Counts only real page changes, so a repeated selection of the same page does not move
        // toward the next ad.
        if (currentPosition != position) {
            adPlayCount++;
        }
        currentPosition = position;
        String message = "onPageSelected:" + currentPosition;
        playAt(position);
        if (isVerify) {
            // Verify mode redraws the item with a payload so only its play button is refreshed,
            // not the whole page.
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }
}
