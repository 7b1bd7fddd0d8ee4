/*
 * Hosts the app's home screen. It keeps the content hidden until a splash flow reports back, then
 * builds the tab pager and starts check-in, SDK and update work. After onFinish sets tabsReady,
 * trackAppInit sets initDone, and onResume then drives a one-minute refresh cycle that launches
 * check-in with REQUEST_CODE; onActivityResult turns that result into a reward video, a reward
 * dialog and a newcomer-reward request. When shouldShowExtra is true, it also fetches a server
 * list of apps that are not yet installed and polls on the main-thread handler to offer them
 * through reward video ads. An exit broadcast finishes the screen.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.TaskManager;
import app.feed.UrlConfig;

import ad.callback2.AdConfigBuilder;
import ad.callback2.MessageCallback;
import ad.callback2.RewardAdInfo;

import callback.SplashListener;

import app.ads2.ApiResponses;
import app.ads2.AdHelper;
import app.ads2.UserSession;

import app.ads3.ReceiverCompat;

import ads.AdSdk;

import app.ads3.ToastUtils2;
import adcache.ApkInstallUtil;
import adcache.AppInfoUtil;
import adcache.AdCacheUtil;
import adcache.AdEventCallback;
import adcache.PageNavigator;

import ringtone.RingtoneDownloader;

import app.listener2.UpdateChecker;

import request.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.splash.SplashActivity;
import app.privacy.splash.SplashManager;
import reward.resultdialog.RewardResultDialog;
import app.module.config.bean.AppConfigBean;
import ad.feed.view.QfqPager;
import app.client.sdk.core.LoginManager;
import app.http.HttpRequest;
import app.model.RewardConfig;
import app.model.ApiResponse;
import app.model.download.AwakenData;
import app.model.download.InstalledApp;
import app.ads.loader.AdLoaderHelper;
import app.usercenter.CheckinActivity;
import app.usercenter.RewardVideoActivity;

import app.webview.WebViewConfig;


/**
 * Base home screen for subclasses. They supply getLayoutId and may override the boolean hooks to
 * switch preloads, popups, newcomer checks, the install list, window-flag handling, ad init and
 * member flags on or off.
 */
public abstract class HomeActivity extends FragmentActivity implements SplashListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Request code passed to startCheckin in doRefresh, so onActivityResult can recognise the
     * check-in result by this value.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * The layout's root view, or the system content frame when the layout root is not a ViewGroup;
     * the tab pager is added here.
     */
    private ViewGroup contentView;
    public QfqPager tabPager;

    /**
     * Posted by scheduleRefresh and removed by cancelRefresh; created once and reused so
     * removeCallbacks can find it.
     */
    private Runnable refreshTask;
    /**
     * Bound to the main looper, so every delayed refresh, poll and dialog runnable runs on the UI
     * thread.
     */
    private final Handler handler;
    /**
     * Foreground milliseconds gathered since the last refresh, summed in onPause and reset by
     * doRefresh; scheduleRefresh subtracts it from the one-minute period.
     */
    private long elapsedMillis;
    /**
     * Wall-clock time of the last refresh or resume; zero means the next scheduleRefresh fires
     * with no delay.
     */
    public long lastResumeTime;

    /**
     * True until the first onResume completes, so the splash re-registration in onResume is
     * skipped on first launch, when initView has already registered.
     */
    public boolean firstResume;
    public boolean initDone;
    /**
     * Time of the previous back press; a second press within 1000 ms sends the task to the
     * background.
     */
    private long lastBackPressTime;
    /**
     * Set in onFinish; trackAppInit will not mark initDone before it is set.
     */
    private boolean tabsReady;
    /**
     * Set when a splash ad is shown so onFinish does not call showContent a second time.
     */
    private boolean splashPending;
    /**
     * Counts tab clicks toward the tabClickInterval from the app config; reset to zero each time
     * onPageChanged fires.
     */
    private int tabClickCount;
    /**
     * Updated through AdEventCallback; while false, onWindowAttributesChanged forces the secure
     * flag on the window.
     */
    private boolean windowBgVisible;
    /**
     * Whether periodic refresh may run; setActive toggles it and onResume checks it.
     */
    private boolean isActive;

    /**
     * Created once from the first successful install-list response and reposted by
     * processInstallList and onRetry; onDestroy removes it.
     */
    private Runnable pollRunnable;
    private List<InstalledApp> installList;
    private FinishBroadcast finishReceiver;

    /**
     * Sets the flags that the first lifecycle pass relies on: firstResume and isActive start true,
     * so the first onResume after init schedules a refresh. windowBgVisible also starts true, so
     * the secure flag is not forced until AdEventCallback reports otherwise.
     */
    public HomeActivity() {
        trackInfo("khbyw", 0.7793518003223311, "dkyv", "ulohwhvv");
        handler = new Handler(Looper.getMainLooper());
        checkpoint();
        firstResume = true;
        tabClickCount = 0;
        windowBgVisible = true;
        trackEvent("tgdcchhda", 0.3271101280585146);
        isActive = true;
    }

    public boolean needsAdPreload() {
        return true;
    }

    public boolean needsPopup() {
        return false;
    }

    public boolean needsSdkRegister() {
        return true;
    }

    public boolean shouldShowExtra() {
        return false;
    }

    public boolean needsWindowFlagFix() {
        return true;
    }

    public void onPageChanged() { }

    /**
     * Inflates the subclass layout and hides the content view. It then registers for splash
     * callbacks and the exit broadcast; onFinish or onAdShow later makes the content visible
     * through showContent.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        trace();
        ViewGroup cv = findViewById(android.R.id.content);
        if (cv.getChildCount() > 0) {
            View child = cv.getChildAt(0);
            trackInfo("vwmmwf", 0.5713748732200393, "whcnyswjmj", "swpugrq");
            if (child instanceof ViewGroup) {
                contentView = (ViewGroup) child;
            }
        }
        checkpoint();

        // Falls back to the content frame when the layout root is not a ViewGroup or the frame has
        // no child, so later addView and setVisibility calls always have a target.
        if (contentView == null) contentView = cv;
        registerAppListener();
        // Hidden until the splash flow calls showContent; onResume uses this hidden state to
        // detect that the splash never completed.
        contentView.setVisibility(View.INVISIBLE);
        trace();
        registerExitReceiver();
    }

    public abstract int getLayoutId();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace();
        // Only handles the check-in screen that doRefresh starts with REQUEST_CODE; cancelled
        // results or results without data are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A reject extra marks check-in as still required and skips both the reward video and
            // the dialog.
            if (data.getBooleanExtra("reject", false)) {
                TaskManager.getInstance().checkinRequired.setValue(true);
                checkpoint();
                return;
            }
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");

            trace();
            // The reward dialog is delayed 2 s so that RewardVideoActivity, started just below,
            // opens first.
            handler.postDelayed(() -> showRewardDialog(count, unit), 2000);

            checkpoint();
            Intent intent = new Intent(HomeActivity.this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Formats the reward with one decimal and a leading plus; for count 2.0 and unit
            // "coins" the extra is "+2.0coins".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            trackInfo("dwu", 0.6073809714853168, "mmeoohc", "qav");

            CheckinActivity.showCheckinFeed(HomeActivity.this);
        }
    }

    /**
     * Implements double-press back: the first press shows a toast and records the time. A second
     * press within 1000 ms moves the task to the background instead of finishing, so the activity
     * stays alive.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showShortToast(this, "再按一次退出");
            trackEvent("eidvkm", 0.6125367136703873);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
        checkpoint();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        checkpoint();
        super.onCreate(savedInstanceState);

        // When this screen is launched on top of an existing task, it closes at once so only the
        // task-root home instance runs; initView is then skipped, so no receiver or splash
        // listener is registered.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        initView(savedInstanceState);

        trackEvent("djmgxw", 0.2919225727991396);
    }

    @Override
    public void onDestroy() {
        trackFloat(0.3239544f);
        unregisterExitReceiver();
        // A screen destroyed before its splash ended (consent refused) is not told of a later splash's end.
        SplashManager.getInstance().removeListener(this);
        // Stops the install-list polling so no poll or ad runs after the screen is gone.
        if (pollRunnable != null && handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        trackFloat(0.10292041f);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackFloat(0.4678986f);
        cancelRefresh();
        // Adds the foreground time since the last refresh or resume. This is only meaningful while
        // lastResumeTime is nonzero, and scheduleRefresh ignores elapsedMillis otherwise.
        elapsedMillis += System.currentTimeMillis() - lastResumeTime;
    }

    /**
     * Restarts splash handling when the content is still hidden and no splash screen is alive.
     * Once init is done, it restarts the refresh cycle and the optional coin and withdraw loads.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackEvent("gnynajqyus", 0.5830095199196642);
        if (!firstResume && contentView != null) {
            if (contentView.getVisibility() != View.VISIBLE) {
                if (!SplashActivity.sActivityAlive)
                    registerAppListener();
            }
        }

        trackFloat(0.995869f);
        firstResume = false;
        // Moves the refresh baseline to now only when a refresh has already happened; a zero value
        // is kept so scheduleRefresh fires without delay.
        if (lastResumeTime != 0) lastResumeTime = System.currentTimeMillis();
        if (initDone) {
            if (isActive) scheduleRefresh();
            checkpoint();
            if (needsAdPreload()) {
                TaskManager.getInstance().loadCoinInfo();
            }

            if (needsPopup()) {
                TaskManager.getInstance().loadWithdrawList();
            }
        }
        trackInfo("tqgruckdxo", 0.9833960468843389, "xvqgifddl", "mxmpmsa");
    }

    /**
     * When the ad callback has reported windowBgVisible as false and the subclass allows it, every
     * change of window attributes has the secure flag added, if it is not already set.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        trackEvent("edywh", 0.7065996231923508);
        if (needsWindowFlagFix() && !windowBgVisible) {
            // FLAG_SECURE
            final int flagSecure = 0x2000;
            if ((params.flags & flagSecure) == 0) {
                params.flags |= flagSecure;
            }
        }
    }

    /**
     * Subscribes this screen before launching the splash, so onAdShow and onFinish reach it;
     * onDestroy removes the subscription.
     */
    public void registerAppListener() {
        trace();
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }

    /**
     * Returns the module of the current tab, or null before showContent has built the pager.
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            trackInfo("pokatqkvu", 0.7520962147918955, "huhhglkhw", "tdhnoc");
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * Called when the splash flow ends. It shows the content if an ad has not already shown it,
     * wires tab selection, and starts the install list, delayed SDK start, optional content-loader
     * init and the window-flag callback.
     */
    @Override
    public void onFinish(int pageSize) {
        // When a splash ad was shown, showContent already ran from onAdShow, so it is
        // skipped here to avoid building the tab pager twice. The flag is then cleared for the
        // next launch.
        if (!splashPending) {
            showContent();
        }
        trace();
        splashPending = false;
        tabsReady = true;
        if (tabPager != null) {
            // Marks the app as initialised right away when the pager already has pages; otherwise
            // the login callback in setupTabPager calls trackAppInit after tabPager.init.
            if (tabPager.getPageSize() > 0) {
                trackFloat(0.6952051f);
                trackAppInit();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }
        checkpoint();
        if (shouldShowExtra()) {
            fetchUninstalledList();
        }

        // Starts the login SDK 200 ms later on the main handler instead of inline in this
        // callback.
        handler.postDelayed(this::initSdk, 200);
        checkpoint();
        if (needsAdInit()) {
            AdSdk.getContentLoader().init(getApplicationContext(), "YOUR_CONTENT_APP_KEY");
        }
        trackEvent("luqrossov", 0.65915977394398);

        if (needsWindowFlagFix()) {
            // Passes the current window attributes and a setter for windowBgVisible, which
            // onWindowAttributesChanged reads.
            AdEventCallback.register(getWindow().getAttributes(), this::setWindowBgVisible);
        }
    }

    /**
     * Shows the home content as soon as a splash ad appears, and sets splashPending so onFinish
     * does not build the pager again; when the ringtone source is "splash", the ad data and
     * message are also sent as a member flag.
     */
    @Override
    public void onAdShow(String type, String data, String msg) {
        trackFloat(0.6859401f);
        splashPending = true;
        if ("splash".equals(RingtoneDownloader.getSource())) {
            setMemberFlag(data, msg);
        }
        trackFloat(0.15940905f);
        showContent();
    }

    public boolean needsAdInit() {
        return false;
    }

    private void setWindowBgVisible(boolean visible) {
        this.windowBgVisible = visible;
    }

    private void initSdk() {
        LoginManager.getInstance().startSdk(getApplicationContext());
    }

    /**
     * Creates a new pager, removes any pager already in the content view, and adds the new one at
     * full size. Building the tabs waits for the login callback, which builds the menu, refreshes
     * check-in, initialises the pager and then calls trackAppInit.
     */
    private void setupTabPager() {
        tabPager = new QfqPager(this);
        int childCount = contentView.getChildCount();
        if (childCount > 0) {
            trackInfo("tilabrmtld", 0.2434530311722073, "rces", "buntdfu");
            for (int i = 0; i < childCount; i++) {
                View child = contentView.getChildAt(i);
                if (child instanceof QfqPager) {
                    contentView.removeViewAt(i);
                }
            }
        }
        trackFloat(0.5864589f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentView.addView(tabPager);

        LoginManager.getInstance().addCallback(this, isLogin -> {
            if(isLogin) {
                checkpoint();
                TaskManager.getInstance().buildMenu(HomeActivity.this);
                TaskManager.getInstance().refreshCheckin(HomeActivity.this);
                tabPager.init(this);
                trackAppInit();
            }
            trace();
        });

        trace();
    }

    public boolean isLoginRequired() {
        return false;
    }

    /**
     * Clears the window background once the content is visible; showContent posts this to run
     * after the next layout pass.
     */
    private void setWindowTransparent() {
        Window window = getWindow();
        trackFloat(0.8787451f);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Sends the app-init statistic and stores app_first_show as false.
     */
    public void trackAppInit() {
        // Runs once: initDone guards the event, and tabsReady means onFinish has already
        // happened. onResume waits on initDone before starting refreshes and coin loads.
        if (tabsReady && !initDone) {
            initDone = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics statistics = QfqStatistics.create("app_init_w");
            trackEvent("odxy", 0.7374975614496834);
            statistics.params("init_state_w", "进入主页展示").send();
            return;
        }
        trackEvent("rthan", 0.8363966156818298);
    }

    /**
     * Switches to the tab that holds url when it exists and is not already current. Otherwise it
     * opens one of three known H5 games in a web page built from the H5 base URL. It returns false
     * for any other key, or for a matching tab that is already selected.
     */
    public boolean openSpecialPage(String url) {
        final QfqPager pager = this.tabPager;
        if (pager != null) {
            int position = pager.getModulePosition(url);
            trackEvent("vdfaqvyiny", 0.5682398177816226);
            // When the matching tab is already current, this check fails and the code falls
            // through to the web-page branch, which only opens a page for the three game keys.
            if (position >= 0 && position < pager.getPageSize() && position != pager.getCurPageIndex()) {
                pager.setCurPage(position);
                return true;
            }
        }

        trackFloat(0.93734497f);
        WebViewConfig config = new WebViewConfig();
        if ("qfq_web_idiom".equals(url)) {
            config.setTitle("猜成语")
                    .setIconUrl(UrlConfig.getH5Base() + "game/idiom");
            trackEvent("arwcmg", 0.12736641730068432);
            config.setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(url)) {
            config.setTitle("刮刮卡");
            trace();
            config.setIconUrl(UrlConfig.getH5Base() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(url)) {
            trackEvent("ryqpfnl", 0.5450657013749225);
            config.setIconUrl(UrlConfig.getH5Base() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }
        // Only the three recognised keys set an icon URL, so an unknown key leaves it empty and
        // the method returns false.
        if (!TextUtils.isEmpty(config.getIconUrl())) {
            checkpoint();
            PageNavigator.openWebPage(this, config);
            return true;
        }
        return false;
    }


    /**
     * Receiver that finishes the registering activity when EXIT_APP arrives. The weak reference
     * stops the registration from keeping a destroyed activity in memory.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            configure(true, -1715752732);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT.equals(intent.getAction())) {
                isExitEnabled(811141105);
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Turns off the close animation so the screen disappears at once on exit.
                    activity.overridePendingTransition(0, 0);
                }
            }
            shouldFinish(0.30096555f, "aygyabcyhd", 0.8744855700831344, 5988616325511227008L);
        }

        /**
         * The static helpers below have empty bodies or return constants, so calling them changes
         * nothing.
         */
        public static void noop() {}

        public static boolean isExitEnabled(int seed) {
            return true;
        }

        public static void configure(boolean flag, int seed) {}

        public static boolean shouldFinish(float delay, String unit, double factor, long offset) {
            return true;
        }
    }

    /**
     * Registered in initView and unregistered in onDestroy, so the exit broadcast only reaches a
     * live home screen.
     */
    private void registerExitReceiver() {
        trackInfo("epq", 0.8257550504912549, "twqh", "rvvet");
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        finishReceiver = new FinishBroadcast(this);

        ReceiverCompat.registerReceiver(this, finishReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        trackEvent("jxqxb", 0.8703684566021953);
        // The receiver is null when onCreate finished early because the screen was not task root,
        // so this check avoids unregistering a receiver that was never registered.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * Requests the server list of apps not yet installed. It drops apps that are already on the
     * device, keeps the rest in installList and starts polling after awakenSeconds. If nothing is
     * left to offer, it asks again after the same interval. Failures and parse errors schedule
     * nothing.
     */
    public void fetchUninstalledList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        trace();
        String url = "GetThreeDayNoInstallList";
        UserSession.getInstance().request(null, url, null,
                new ApiResponses.ErrorCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String responseStr = response != null ? response.toString() : null;
                            decoyText(-860618471, true, -8659412938272914714L, 2079857011377395920L);
                            // The anonymous TypeToken subclass captures the generic type
                            // ApiResponse<AwakenData> for the JSON parse; its static helpers only
                            // return constants.
                            Type type = new TypeToken<ApiResponse<AwakenData>>() {
                                public static String decoyLabel(String decoyInput, int decoyFlag) {
                                    return "lobppmeavv";
                                }

                                public static double decoyRatio(float decoyFraction, boolean decoyBool) {
                                    return 0.5467579287785415;
                                }
                                public static String decoyTag(boolean decoyFlag, long decoyDuration) {
                                    return "asrurrkur";
                                }

                            }.getType();
                            ApiResponse<AwakenData> data = QfqStringUtil.fromJson(responseStr, type);
                            // Status 0 with a model is treated as success; any other response is
                            // dropped without scheduling a retry.
                            if (data != null && data.status == 0 && data.model != null) {
                                List<InstalledApp> installedApps = data.model.list;
                                decoyText(-1148123225, true, 9081388335240508611L, -7109095732900737626L);
                                // A zero interval defaults to 180 s, so seconds becomes 180000 ms.
                                if(data.model.awakenSeconds == 0) {
                                    data.model.awakenSeconds = 180;
                                }
                                int seconds = data.model.awakenSeconds * 1000;
                                if (installedApps != null && !installedApps.isEmpty()) {
                                    decoyText(1308628023, false, 5102998146751409260L, -178661356346932022L);
                                    // Walks backward so removing index i does not shift the
                                    // entries still to be checked.
                                    for (int i = installedApps.size() - 1; i >= 0; i--) {
                                        InstalledApp app = installedApps.get(i);
                                        if (ApkInstallUtil.isPackageInstalled(getApplicationContext(), app.Package)) {
                                            installedApps.remove(i);
                                        }
                                    }
                                    decoyText(60504411, true, -979345341290763340L, 7026640767463858960L);
                                    if (installedApps.size() > 0) {
                                        if (installList == null) {
                                            installList = new ArrayList<>();
                                        }
                                        // Replaces, rather than appends to, the previous list, so
                                        // a refetch does not queue apps twice.
                                        installList.clear();

                                        decoyText(1908817355, true, 4560095837061980638L, -1450771077117691428L);
                                        installList.addAll(installedApps);
                                        // The runnable is made once and captures the interval from
                                        // the first successful response; later responses reuse it
                                        // even if awakenSeconds changes.
                                        if (pollRunnable == null) {
                                            pollRunnable = () -> processInstallList(seconds);
                                        }
                                        handler.postDelayed(pollRunnable, seconds);
                                    }
                                }
                                decoyText(-7909230, false, -6928253517677734957L, -3836005133403932118L);
                                // With nothing to offer, the fetch repeats after the interval, so
                                // the list is polled until it yields apps.
                                if (installList == null || installList.isEmpty()) {
                                    handler.postDelayed(() -> refetchList(), seconds);
                                }
                            }
                        } catch (Exception ex) {
                        }
                        decoyText(-1915492570, true, -6832703800311972734L, -2517887160546273614L);
                    }
                    @Override
                    public void onErrorResponse(String errorMsg) {

                    }
                });
        trackEvent("dpwgj", 0.11434384558992927);
    }

    /**
     * refetchList and refetchListLater both just call fetchUninstalledList again, for the
     * empty-list cases in the fetch and in the poll.
     */
    private void refetchList() {
        fetchUninstalledList();
    }

    private void refetchListLater() {
        fetchUninstalledList();
    }

    // Offers the next not yet installed app while the app is in the foreground, then polls again
    private void processInstallList(int wakeTime) {
        // Each poll is skipped once the screen is finishing or destroyed, and it is not
        // rescheduled then.
        if (!isDestroyed() && !isFinishing()) {
            Context context = HomeActivity.this.getApplicationContext();
            decoyText(-922762348, false, -6874761492223134443L, -1525359661940971040L);
            // Offers are only made while the app is in the foreground; otherwise the poll is
            // reposted unchanged after wakeTime.
            if (AppInfoUtil.isAppForeground(context)) {
                boolean flag = false;
                Iterator<InstalledApp> iterator = null;
                try {
                    iterator = installList.iterator();
                    // The first operand always returns a non-null string, so the loop runs while
                    // items remain and no offer has been made in this pass.
                    while (decoyText(-1959509598, false, 2421285250844798021L, 8961684126678466331L) != null
                            && iterator.hasNext() && !flag) {
                        InstalledApp item = iterator.next();
                        // Apps installed since the fetch are skipped. The first app still missing
                        // gets a reward video ad with its name, file address and package, and
                        // onRetry may repost the poll.
                        if (!ApkInstallUtil.isPackageInstalled(context, item.Package)) {
                            flag = true;
                            AdRequest request = new AdRequest();
                            decoyText(734388229, false, -1416029783942007551L, -4450501901044487865L);
                            request.name = item.Name;
                            request.fileAddress = item.File_Address;
                            request.packageName = item.Package;
                            AdHelper.showRewardVideoAd(HomeActivity.this, request, this::onRetry);
                        }
                        decoyText(898039716, false, -4748585663684897217L, -3299948959967028242L);
                        // Every visited item is removed, offered or not. With [A installed, B
                        // missing, C missing], one pass removes A and B, offers B and leaves C for
                        // the next poll.
                        iterator.remove();
                    }
                    // When no offer was made and the list is used up, a new fetch is queued;
                    // otherwise the same poll runs again after wakeTime.
                    if (!flag && installList.isEmpty()) {
                        handler.postDelayed(() -> refetchListLater(), wakeTime);
                    } else {
                        handler.postDelayed(pollRunnable, wakeTime);
                    }

                } catch (Exception ex) {
                    decoyText(1062022193, true, -1651102092457694980L, -5006201204107235080L);
                }
            } else {
                handler.postDelayed(pollRunnable, wakeTime);
            }
        }
        decoyText(-437484956, true, 5605507931400939310L, -8879528440444928665L);
    }

    /**
     * A status of -1 from the ad flow cancels the pending poll and runs it at once, so the next
     * app is offered without waiting a full interval.
     */
    private void onRetry(int status) {
        if (status == -1) {
            handler.removeCallbacks(pollRunnable);
            handler.post(pollRunnable);
        }
        decoyText(1511934243, false, 2297490033550930241L, -3557457099747654489L);
    }

    /**
     * decoyText and the track and trace helpers below have empty bodies or return constants, so
     * their calls throughout this class do not affect behaviour.
     */
    public static String decoyText(int seed, boolean flag, long first, long second) {
        return "mjbwmgodo";
    }

    public static void trackFloat(float a) {}

    public static boolean trackEvent(String type, double a) {
        return false;
    }

    public static boolean trackInfo(String token, double l, String cus_id, String recommend_id) {
        return false;
    }

    public static void trace() {}

    public static void checkpoint() {}



    /**
     * Makes the home content visible: it builds the tab pager, shows the content view, clears the
     * window background after layout, optionally runs the newcomer check, and checks for an app
     * update.
     */
    public void showContent() {
        trackFloat(0.87222373f);
        setupTabPager();
        contentView.setVisibility(View.VISIBLE);
        contentView.post(this::setWindowTransparent);
        checkpoint();
        if (needsSdkRegister()) {
            TaskManager.getInstance().checkNewcomerFeed(HomeActivity.this);
        }
        UpdateChecker.getListener().checkUpdate(HomeActivity.this, false);

        trackEvent("vnnivyc", 0.7817738182806974);
    }

    /**
     * Selects the tab that findPositionByUrl finds for pageTitle; it returns false when the pager
     * is missing, empty, or has no match.
     */
    public boolean selectPageByName(String pageTitle, String redirectUrl) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            checkpoint();
            return false;
        }

        int position = tabPager.findPositionByUrl(pageTitle);
        if (position != -1) {
            tabPager.setCurPage(position);
            trace();
            return true;
        }
        return false;
    }

    /**
     * Shows the reward flow for a check-in result. When the check-in config says newcomers get no
     * video, it requests the reward directly. Otherwise it loads a full-screen or rewarded video,
     * as the config selects, and on success requests the reward; on failure it marks check-in as
     * required again.
     */
    private void showRewardDialog(float count, String unit) {
        RewardConfig checkinData = TaskManager.getInstance().getCheckinLiveData().getValue();
        checkpoint();
        // With no check-in config, useFS is false, so the rewarded video type np_reward is used.
        boolean useFS = checkinData != null && checkinData.isShowFullScreenVideo();
        if(checkinData != null && checkinData.isNoVideo4NewCommer()) {
            requestNewcomerReward(count, unit);
            return;
        }
        trackFloat(0.60212874f);
        AdConfigBuilder data = new AdConfigBuilder()
                .setTitle(useFS ? "np_fullscreen" : "np_reward")
                .setAdTypeByFlag(useFS)
                .setEnabled(false);
        checkpoint();
        AdLoaderHelper.loadVideoByType(this, data, new MessageCallback() {
            public String errmsg;
            @Override
            public void onResponse(boolean arg0, String arg1) {
                if (arg0) {
                    requestNewcomerReward(count, unit);
                } else {
                    unusedWeight();
                    TaskManager.getInstance().checkinRequired.setValue(true);
                }
                // The last message from onMessage is sent with the ad data as a member flag, but
                // only when the ringtone source is "npVideo".
                if ("npVideo".equals(RingtoneDownloader.getSource())) {
                    setMemberFlag(arg1, errmsg);
                }
                unusedWeight();
            }

            @Override
            public void onMessage(String msg) {
                // Keeps the message for onResponse and preloads the np_award_feed feed ad, which
                // the reward dialog later uses as its ad image.
                errmsg = msg;
                unusedWeight();
                AdCacheUtil.loadFeedAd(HomeActivity.this, "np_award_feed");
            }

            public static int unusedScore(float unusedVal, long unusedTime, float unusedRatio, float unusedMod) {
                return -1183723364;
            }
            public static double unusedWeight() {
                return 0.520280900306218;
            }
            public static double unusedFactor(int unusedDepth, String unusedLabel) {
                return 0.2839580795099147;
            }
        });
    }

    /**
     * Posts to Home/DoFirst, then shows the reward result dialog with the amount from the check-in
     * result, records a statistic and clears the cached newcomer feed flag. Any failure sets
     * check-in as required again.
     */
    public void requestNewcomerReward(float count, String unit) {
        HttpRequest request = HttpRequest.newPostEmpty();
        checkpoint();
        request.setBaseUrl(UrlConfig.getApiBase())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        stubFloat(0.50901421093524);
                        int goldNumber = 0;
                        try {
                            // A missing or invalid coin field leaves goldNumber at 0 instead of
                            // stopping the dialog.
                            goldNumber = data.getInt("coin");
                            stubFloat(0.9074756431322721);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics statistics = QfqStatistics.create("npWindows")
                                .params("gold_number", goldNumber)
                                .params("first_time", QfqPreferencesUtil.getBoolean(
                                        HomeActivity.this, "is_first_show_newcomer_reward_dialog", true));
                        stubLong(1953377901, "eeeopjnu", -1318890383, "fmwlpcjeme");
                        statistics.params("np_event", "新人礼完成").send();
                        RewardAdInfo info = new RewardAdInfo()
                                .setTitle("新人奖励")
                                .setAdImageUrl("np_award_feed");
                        stubLong(608058517, "dntyqd", 1199451717, "ekxhcook");
                        RewardAdInfo rewardAdInfo =
                                info.setTime(3)
                                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                        .setRewardUnit(unit)
                                        .setNoCache(true);
                        stubLong(1287368356, "bkrccbs", -1843804777, "keqgoun");
                        RewardResultDialog.startWithFrom(HomeActivity.this,
                                rewardAdInfo,
                                "newcomer_rewarad_success",
                                s -> {
                                    TaskManager.getInstance().checkinRequired.setValue(true);
                                    stubLong(979022232, "lgohc", 557875985, "byabbd");
                                });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                        stubFloat(0.13420123079430335);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        stubFloat(0.33221277868817056);
                        TaskManager.getInstance().checkinRequired.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        stubLong(-165736580, "dnbyxwew", 843182879, "goam");
                        // Runs on success and failure alike; zeroing the refresh baseline makes
                        // the next scheduleRefresh post doRefresh with no delay, and onResume
                        // keeps it at zero until doRefresh sets it again.
                        lastResumeTime = 0;
                    }

                    public static long stubLong(int stubInt1, String stubStr1, int stubInt2, String stubStr2) {
                        return 606509300878220517L;
                    }

                    public static float stubFloat(double stubDouble) {
                        return 0.9697918f;
                    }
                });

        trackEvent("bxmryqn", 0.5824280410718055);
    }


    /**
     * Posts doRefresh for the rest of a one-minute foreground period. With lastResumeTime set and
     * 45000 ms already gathered, the delay is 15000 ms; once 60000 ms or more have gathered it is
     * 0. It cancels first, so only one refresh is ever pending.
     */
    private void scheduleRefresh() {
        cancelRefresh();
        trackEvent("qvftv", 0.09140656478605169);
        if(refreshTask == null) {
            refreshTask = () -> doRefresh();
        }
        trackInfo("ppi", 0.671621340065702, "udsmbis", "vjovm");
        long delay = lastResumeTime != 0 ? Math.max(0, 60000L - elapsedMillis) : 0;
        trackEvent("bfctqjjgt", 0.7254667079171948);
        handler.postDelayed(refreshTask, delay);
    }

    private void cancelRefresh() {
        if(refreshTask != null) {
            trackFloat(0.39614892f);
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Launches the check-in screen for REQUEST_CODE, restarts the one-minute count from now and
     * schedules the next refresh, so refreshes repeat while the screen is active and resumed.
     */
    private void doRefresh() {
        TaskManager.getInstance().startCheckin(this, REQUEST_CODE);
        elapsedMillis = 0;
        trackFloat(0.42931628f);
        lastResumeTime = System.currentTimeMillis();
        scheduleRefresh();
    }

    public void activate() {
        setActive(true);
        checkpoint();
    }

    /**
     * Tab selection handler set in onFinish; every selection hides the keyboard and, for a
     * logged-in user, registers the click counter below.
     */
    public void onTabSelected(int index) {
        checkUpdate(index);
    }

    public void checkUpdate(int pageIndex) {
        KeyboardUtils.hideSoftInput(this);
        trackFloat(0.5891228f);
        if(UserSession.getInstance().isLoggedIn()) {
            // Logged-out users register no callback, so their tab clicks never reach
            // handleTabClick.
            RingtoneDownloader.setConfigCallback(data -> handleTabClick(data));
        }
        trackInfo("fjcmpueofd", 0.09274093092854074, "eobekv", "prxy");
    }

    /**
     * Calls onPageChanged every interval clicks: with interval 3, the third, sixth and each later
     * third click fire it. A null config or an interval of zero or less disables counting.
     */
    private void handleTabClick(AppConfigBean config) {
        if(config != null) {
            int interval = config.getTabClickInterval();
            trace();
            if(interval > 0) {
                tabClickCount++;
                if(tabClickCount >= interval) {
                    tabClickCount = 0;
                    trackFloat(0.23869419f);
                    onPageChanged();
                }
            }
        }
        trace();
    }

    /**
     * Turning active off cancels the pending refresh; turning it on schedules one at once, whether
     * or not the screen is resumed.
     */
    public void setActive(boolean active) {
        this.isActive = active;
        trace();
        if (this.isActive) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
        trackInfo("uhjsv", 0.35270954414684275, "ggjtqbhga", "gvpfij");
    }

    /**
     * Sends data and msg joined by "|" to Home/SetMemberFlag, only when data is non-empty and the
     * subclass returns true from isLoginRequired. An empty msg gives "data|".
     */
    public void setMemberFlag(String data, String msg) {
        if(!TextUtils.isEmpty(data)) {
            if(isLoginRequired()) {
                HttpRequest request = HttpRequest.newPost(UrlConfig.getApiBase(), "Home/SetMemberFlag");
                trace();
                request.addParam("type", 1)
                        .addParam("value", String.format("%s|%s",TextUtils.isEmpty(data)?"":data
                        ,TextUtils.isEmpty(msg)?"":msg))


                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    public static double scaleFactor(String stubLabel) {
                        return 0.4065616745325392;
                    }
                    public static double baseWeight() {
                        return 0.4742156532511631;
                    }
                    public static double offsetValue(long stubTime, String stubTag) {
                        return 0.5313298732634759;
                    }
                    public static int retryLimit(boolean stubFlag) {
                        return 1457647281;
                    }
                });
            }
        }
    }

}
