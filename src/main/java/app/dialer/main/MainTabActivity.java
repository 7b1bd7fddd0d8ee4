/*
 * Main tab screen of the dialer. When the user is logged in, it first fetches the app config and
 * may swap in one of two bottom-tab layouts for an A/B test. It then runs the base setup, loads
 * the player libraries, syncs contacts and waits for privacy consent. Consent starts the
 * phone-state service and loads ad settings. Tab switches, returns from a video page and newcomer
 * steps feed a shared interstitial path, throttled by a random draw against configured
 * percentages, a one-minute expiry key and the interactAdLoading flag. EventBus messages open a
 * withdraw guide window or turn off the notification listener.
 */
package app.dialer.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app.dialer.R;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.ads.core.model.AppConfig;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.main.BaseMainActivity;
import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.ringtone.ui.ringtone.RingtoneListFragment;

import adapter.show.VideoDetailActivity;
import app.dialer.service.PhoneStateService;
import app.dialer.service.NotificationListenService;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.ads2.UserSession;

import ads.AdSdk;

import adcache.StatusBarUtil;
import adcache.AdCacheUtil;

import model.CheckinConfig;

import app.common.util.LocalFileHelper;
import app.common.util.ContactUtils;
import app.common.util.ExpiryUtils;

import download.RingtoneDownloader;

import guide.RingtoneSetter;

import app.config5.AdConfigManager;
import app.config5.EventBus2;

import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.sdk.core.LoginManager;
import app.ads.loader.AdLoaderHelper;

import app.calls.CallController;
import app.module.ModuleManager;
import app.service.ServiceManager;
import permission.PermissionHelper;

import app.cache2.AbTestRepository;
import gate.AdGate;

import callback.DownloadCallback;

import prefs.PrefKeys;

/**
 * 首页, 底部Tab切换
 */

public class MainTabActivity extends BaseMainActivity {

    /**
     * Built lazily on the first guide event and reused afterwards.
     */
    private RingtoneSetter guideWindow;
    /**
     * Created in initView, so initView must run before shouldShowTabAd or shouldShowBackAd.
     */
    private Random random;
    /**
     * Local class name of the last resumed activity in the app, set by the lifecycle callback.
     */
    private String currentPageName;
    /**
     * Percentages read from the ad config. A value of 0, including a missing key read by optInt,
     * turns the back or tab interstitial off.
     */
    public int backProbability;
    public int tabProbability;
    /**
     * Set by scheduleNewcomer. onTabSelected checks it, so leaving the native_cjs_show tab starts
     * the newcomer flow at most once from tab selection.
     */
    public boolean tabSwitchPending = false;
    /**
     * True while an interstitial is loading or showing, so a second request is not started.
     */
    public boolean interactAdLoading;

    @Override
    public int getLayoutId() {
        return R.layout.layout_main_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);

        // 注册，监听弹框出现
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        super.initView(savedInstanceState);
        random = new Random();
    }

    @Override
    public Runnable createStartupTask() {
        return null;
    }

    /**
     * 登陆后，加载首页Tab配置
     */
    @Override
    public void initData() {
        // Both branches end in initPlayer. The logged-in path reaches it through loadTabConfig's
        // finally block once the config callback runs.
        if (UserSession.getInstance().isLoggedIn()) {
            AdConfigManager.getInstance().fetchAppConfig(this::loadTabConfig);
        } else {
            initPlayer();
        }
    }

    /**
     * 获取Tab配置
     */
    private void loadTabConfig(JSONObject data) {
        try {
            // The switch is read with a false default, so a missing key keeps the base tab layout.
            if (data != null && data.optBoolean("tabAbTestSwitch", false)) {  // tab 动态切换
                String tabName = "";
                String result = "";
                // nextInt(2) gives 0 or 1 with even odds. For example, 1 selects tab2.json and the
                // 来电秀 group, and 0 selects tab1.json and the 领红包 group.
                int type = new Random().nextInt(2);
                if (type == 1) {
                    tabName = "来电秀";
                    result = LocalFileHelper.readAsset("local_tab/tab2.json");
                } else {
                    tabName = "领红包";
                    result = LocalFileHelper.readAsset("local_tab/tab1.json");
                }
                if (!QfqStringUtil.isStringEmpty(result)) {
                    AppConfig.BottomNavigationList bottomNavigationList = QfqStringUtil
                            .fromJson(result.replaceAll(" ", ""), AppConfig.BottomNavigationList.class);
                    if (bottomNavigationList != null) {
                        // The list is stored before the finally block calls initPlayer, which runs
                        // super.initData.
                        ModuleManager.getInstance().setBottomNavigationList(bottomNavigationList);

                        if (!QfqStringUtil.isStringEmpty(tabName)) {
                            QfqStatistics.create("dialerTabABTest")
                                    .params("dialer_ab_group", tabName + "")
                                    .send();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A read or parse failure only skips the tab swap, because finally still starts the
            // player path.
            e.printStackTrace();
        } finally {
            initPlayer();
        }
    }

    /**
     * 根据初始化条件，初始化播放器
     */
    private void initPlayer() {
        super.initData();

        // 加载IJK播放器so库
        IjkMediaPlayer.loadLibrariesOnce(null);
        // Profiling begins right after the native libraries are loaded, since it relies on them.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        // 同步联系人
        ContactUtils.refreshContactsAsync(MainTabActivity.this);

        // 监听用户同意
        LoginManager.getInstance().addCallback(this, this::onConsentChanged);
    }

    /**
     * 同意/不同意用户隐私协议
     */
    private void onConsentChanged(boolean granted) {
        // Declining consent skips ads, services and the probability load.
        if (!granted) return;

        // A positive A/B group ignores the fetched config and picks the ad type from
        // showTabRewardAd's own rules.
        if (0 < AbTestRepository.getInstance().getABGroup("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER")) {
            AdConfigManager.getInstance().fetchAppConfig(conf -> {
                showTabRewardAd();
            });
        } else {
            AdConfigManager.getInstance().fetchAppConfig(this::showSettingDialerAd);
        }

        // 同意后启动服务
        startBackgroundService();

        // The probabilities stay 0 until this fetch returns, so no tab or back interstitial can
        // pass before then.
        AdConfigManager.getInstance().fetchAppConfig(this::loadAdProbability);
    }

    /**
     * 同意隐私协议后才能启动服务
     */
    private void startBackgroundService() {
        try {
            CallController.getInstance().init(this);
            // The service is started only when it is not already running, so it is not started
            // twice.
            if (!ContactUtils.isServiceRunning(MainTabActivity.this, PhoneStateService.class.getName())) {
                startService(new Intent(getApplicationContext(), PhoneStateService.class));
            }
        } catch (Exception e) {
        }
    }


    /**
     * 获取插页广告的概率
     */
    private void loadAdProbability(JSONObject data) {
        if (data != null) {
            JSONObject ad_Config = data.optJSONObject("ad_Config");
            if (ad_Config != null) {
                JSONObject InteractionBanner = ad_Config.optJSONObject("DialerNewinteraction");
                if (InteractionBanner != null) {
                    // optInt returns 0 for a missing key, which disables that interstitial.
                    backProbability = InteractionBanner.optInt("backProbability");
                    tabProbability = InteractionBanner.optInt("tabProbability");
                }
            }
        }
    }

    /**
     * Called from checkUpdate. Each call registers a new callback.
     */
    private void registerLifecycleCallbacks() {
        registerCallback(new DownloadCallback() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);

                // A finishing activity is destroyed after the one beneath it resumes, so at
                // destroy time this holds the page being returned to.
                currentPageName = activity.getLocalClassName();
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);

                // The chain stops at the first false test. For example, if the page returned to is
                // not MainTabActivity, shouldShowBackAd is never called and no random draw is
                // used.
                if (!(MainTabActivity.class.getName().equals(currentPageName) && activity instanceof VideoDetailActivity && shouldShowBackAd() && ServiceManager.getAccountService() != null)) {
                    return;
                }

                // getAccountService is called a second time here, after the non-null check in the
                // previous condition.
                if (ServiceManager.getAccountService().isVerified()) {
                    // 点击返回统一触发
                    showInteractAdLater("dialer_back_newinteraction");
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);

                // 权限界面,加载广告
                if (PermissionActivity.class.getName().equals(activity.getLocalClassName())) {
                    // The permission-back ad is fetched only when the ad SDK reports it is ready.
                    if (AdSdk.getFactoryProvider().isReady()) {
                        AdConfigManager.getInstance().fetchAppConfig(this::handlePermissionBack);
                    }
                }
            }

            /**
             * 获取权限回调广告
             * @param data
             */
            private void handlePermissionBack(JSONObject data) {
                if (data != null) {
                    JSONObject ad_Config = data.optJSONObject("ad_Config");

                    if (ad_Config != null) {
                        JSONObject PermissionBack = ad_Config.optJSONObject("PermissionBack");
                        if (PermissionBack != null) {
                            // onoff defaults to false, and any adType other than reward or
                            // fullscreen loads nothing.
                            if (PermissionBack.optBoolean("onoff")) {
                                String adType = PermissionBack.optString("adType");
                                if (StringUtils.isEmpty(adType)) {
                                    return;
                                }
                                if (adType.equals("reward")) {
                                    AdCacheUtil.loadVideoAd(activityRef.get(), "dialer_permissionback_reward");
                                } else if (adType.equals("fullscreen")) {
                                    AdCacheUtil.loadFullScreenAd(activityRef.get(), "dialer_permissback_newinteraction");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        // Events without a title are ignored, and both branches below match the title exactly.
        if (event == null || QfqStringUtil.isStringEmpty(event.title)) {
            return;
        }

        // 收款弹框事件, 处理弹框
        if (event.title.equals("WITHDRAW_WINDOW_SHOW")) {
            // The guide window is shown only when the native_cjs_show tab exists, because its
            // confirm button switches to that tab.
            if (tabPager == null) return;
            if (tabPager.getModuleByUrl("native_cjs_show") != null) {
                EventBus2.getShared().fetch(this::showGuideWindow);
            }
        }

        // 禁用监听器
        if (event.title.equals("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE")) {
            disableNotificationListener();
        }
    }

    /**
     * disable 通知监听器
     */
    public void disableNotificationListener() {
        // Nothing changes if the listener is already off. DONT_KILL_APP disables the component
        // without killing the app process.
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PackageManager pm = getPackageManager();
            if (pm == null) return;
            pm.setComponentEnabledSetting(
                    new ComponentName(this, NotificationListenService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * 获取设置拨号广告配置，并触发广告
     */
    private void showSettingDialerAd(JSONObject data) {
        if (data == null) return;

        JSONObject ad_Config = data.optJSONObject("ad_Config");
        if (ad_Config == null) return;

        JSONObject SettingDialerBanner = ad_Config.optJSONObject("DialerSettingDialer");
        if (SettingDialerBanner == null) return;

        String adType = SettingDialerBanner.optString("adType");
        if (StringUtils.isEmpty(adType)) return;

        // A full-screen ad wins when adType is fullscreen or when AdGate allows it. For example, a
        // reward type with the gate open still loads the full-screen ad. The reward video loads
        // only when the type is reward and the gate is closed. Any other type with the gate closed
        // loads nothing.
        if (adType.equals("fullscreen") || AdGate.canShow(activityRef.get())) {
            AdCacheUtil.loadFullScreenAd(activityRef.get(), "dialer_settingdialer_fullscreen");
        } else if (adType.equals("reward")) {
            AdCacheUtil.loadVideoAd(activityRef.get(), "dialer_settingdialer_reward");
        }
    }

    /**
     * 显示收款引导弹框
     */
    private void showGuideWindow(JSONObject generalMessage) {
        if  (generalMessage == null) return;

        JSONArray options = generalMessage.optJSONArray("options");
        if (options == null)return;

        String actionText = null;
        try {
            // The button text is the third item from the end. For example, with 5 options it is
            // index 2. With fewer than 3 options actionText stays null.
            if (options.length() >= 3) {
                actionText = options.getString(options.length() - 3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The window is built only once, so actionText from later messages is not passed to it.
        if (guideWindow == null) {
            guideWindow = new RingtoneSetter(this, actionText);
            guideWindow.setCallback(new RingtoneSetter.Callback() {
                @Override
                public void onConfirm(Object o) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.to_withdraw))
                            .send();

                    // getModulePosition returns -1 when the tab is missing, and in that case the
                    // page stays unchanged.
                    int nativeCjsShowIndex = tabPager.getModulePosition("native_cjs_show");
                    if (nativeCjsShowIndex != -1) {
                        tabPager.setCurPage(nativeCjsShowIndex);
                    }
                }

                @Override
                public void onCancel() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.no_need))
                            .send();
                }
            });
        }
        guideWindow.show();
        QfqStatistics.create("dialerGuideWindowToOtherTab")
                .params("dialer_guide_event", "弹窗展示")
                .send();
        // Each time the window is shown, PrefKeys.GUIDE_SHOWN is set to true in the default MMKV
        // store.
        MMKV.defaultMMKV().encode(PrefKeys.GUIDE_SHOWN, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A failure while cancelling alarms is logged, so the EventBus unregister below still
            // runs.
            NewcomerManager.getInstance().cancelAllAlarms();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPageChanged() {
        // Runs the newcomer flow whenever the current module index equals native_cjs_show's
        // position. Unlike onTabSelected, it does not check tabSwitchPending.
        if (getNativeCjsShowIndex() == ModuleManager.getInstance().getCurrentIndex()) {
            scheduleNewcomer();
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * Tab 切换
     */
    @Override
    public void onTabSelected(int oldIndex) {
        super.onTabSelected(oldIndex);
        if (tabSwitchPending == false) {
            // Fires when the user leaves the native_cjs_show tab, and only while no newcomer flow
            // is pending.
            if (oldIndex == getNativeCjsShowIndex()) {
                scheduleNewcomer();
            }
        }

        // The tab interstitial is evaluated on every tab selection, whether or not the newcomer
        // flow ran.
        if (shouldShowTabAd()) {
            // 切换 任意 tab 后
            showInteractAdLater("dialer_tab_newinteraction");
        }
    }

    /**
     * 标记后，延迟启动新人流程
     */
    private void scheduleNewcomer() {
        // The flag is set before posting, so another tab selection in the meantime does not queue
        // a second flow.
        tabSwitchPending = true;
        postTask(() -> registerNewcomerListener());
    }

    /**
     * 获取 native_cjs_show 页的index
     */
    private int getNativeCjsShowIndex() {
        // Returns -1 before the pager exists, the same value as when the tab is absent.
        if (tabPager == null) return -1;
        return tabPager.getModulePosition("native_cjs_show");
    }

    /**
     * 注册页面生命周期回调
     */
    @Override
    public void checkUpdate(int position) {
        super.checkUpdate(position);

        registerLifecycleCallbacks();
    }

    /**
     * 设置页的广告
     */
    private void showTabRewardAd() {
        // Uses the same placement codes as showSettingDialerAd. Full screen is chosen when the
        // dialer is enabled or AdGate allows it, and reward video otherwise.
        if (AdConfigManager.getInstance().isDialerEnabled() || AdGate.canShow(activityRef.get())) {
            AdCacheUtil.loadFullScreenAd(activityRef.get(), "dialer_settingdialer_fullscreen");
        } else {
            AdCacheUtil.loadVideoAd(activityRef.get(), "dialer_settingdialer_reward");
        }
    }

    private boolean shouldShowTabAd() {
        if (0 == tabProbability) return false;

        // nextInt(101) yields 0 to 100, so a probability p passes with odds (p+1)/101. For
        // example, 30 passes on 31 of 101 draws and 100 always passes. The draw happens before the
        // expiry check, and the expiry key is shared with shouldShowBackAd.
        if (random.nextInt(101) <= tabProbability && ExpiryUtils.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad")) {
            return true;
        }
        return false;
    }

    @Override
    public void onForegroundHook() {
        NewcomerManager.getInstance().handleFeedEntryFromPrimary(this);
        disableNotificationListener();
    }

    private boolean shouldShowBackAd() {
        if (0 == backProbability) return false;

        // Same rule as shouldShowTabAd. Because the two share the expiry key, a back ad and a tab
        // ad cannot both start within the same minute.
        if (random.nextInt(101) <= backProbability && ExpiryUtils.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad")) {
            return true;
        }
        return false;
    }

    private void showInteractAdLater(String posId) {
        // postTask defers the ad request instead of loading it inside the current callback.
        postTask(() -> showInteractAd(posId));
    }

    private void showInteractAd(String posId) {
        // If an ad is already loading, no new one starts and the flow advances right away.
        if (interactAdLoading == false) {
            interactAdLoading = true;
            AdLoaderHelper.loadFullScreenVideoByCode(this, posId, this::onInteractAdClosed);
            // Sets a 60000 ms (one minute) expiry. Both shouldShowTabAd and shouldShowBackAd
            // return false until it lapses.
            ExpiryUtils.setExpiry(getApplicationContext(), "bottom_tab_switch_show_interactad", 60000L);
        } else {
            scheduleDelayedAdvance();
        }
    }

    private void onInteractAdClosed(boolean success, String msg) {
        // The flag is cleared whatever the success value, so a failed load does not block later
        // ads.
        interactAdLoading = false;

        scheduleDelayedAdvance();
    }


    @Override
    public boolean openSpecialPage(String url) {
        // Returns the base result, so it stays false even when QFQ_SETTING is handled here. The
        // url must be non-null in that case, because a switch on a null String throws
        // NullPointerException.
        boolean isHandle = super.openSpecialPage(url);
        if (!isHandle) {
            switch (url) {
                // 显示设置页面
                case "QFQ_SETTING": {
                    startActivity(new Intent(activityRef.get(), UserSettingActivity.class));
                }
                break;
            }
        }
        return isHandle;
    }

    @Override
    public boolean handleBackKey() {
        IQfqModule iQfqModule = null;
        if (tabPager != null) {
            iQfqModule = tabPager.getModuleAt(tabPager.getCurPageIndex());
        }

        // The back key is consumed, and the base handler skipped, only when the current tab is the
        // RINGTONE module with a RingtoneListFragment whose handleBackPressed returns false.
        if (iQfqModule != null && "RINGTONE".equals(iQfqModule.getConfig().getName()) && iQfqModule.getFragment() instanceof RingtoneListFragment) {
            if (((RingtoneListFragment) iQfqModule.getFragment()).handleBackPressed() == false) {
                return true;
            }
        }
        return super.handleBackKey();
    }

    /**
     * 启动新人流程
     */
    private void registerNewcomerListener() {
        // Starts the check-in flow, which reports back through onNewcomerReady.
        NewcomerManager.getInstance().startCheckinFlow(MainTabActivity.this, this::onNewcomerReady);
    }

    private void onNewcomerReady(CheckinConfig config) {
        // The config argument is ignored. Reaching this callback turns on ringtone auto-download
        // and advances the flow.
        RingtoneDownloader.getInstance().setAutoDownload(true);
        scheduleDelayedAdvance();
    }

    // -------------------- 混淆调用方法 --------------------

    public static boolean checkState(int a, int b, double c) { return false; }
    public static double getFactor(float a, double b) { return 0.3724014559936759; }
    public static String getLabel(float a) { return "tpxyc"; }

    @Override
    public boolean shouldScaleFont() {
        return true;
    }

    @Override
    public boolean needsPopup() {
        return true;
    }
}
