/*
 * Runs the main screen's start-up as a queue of one-at-a-time tasks, and also handles push clicks
 * and routes tab actions. Privacy acceptance through LoginManager registers the process lifecycle
 * observer and the tab observer. onFinish then marks the screen ready and starts draining
 * taskQueue. A queued task runs while staying at the head of the list and is removed only when
 * scheduleDelayedAdvance fires. Ad-config callbacks, the first-run risk screen and subclass
 * start-up tasks must each end in that call, or the queue stalls. Service starts made while the
 * process is in the background wait in pendingStartTasks until the next ON_START.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.sdk.core.common.risk.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import app.feed.TaskManager;

import callback.SplashListener;

import app.service.ServiceManager;

import ads.AdSdk;

import adcache.WindowHeightAdjuster;

import action.ActionRegistry;

import callback.DownloadCallback;

import app.reward2.RewardPopupBuilder;

import app.webview.WebViewConfig;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.home.HomeActivity;
import app.privacy.splash.PrivacyActivity;
import app.splash.SplashActivity;
import app.privacy.splash.SplashManager;
import app.settings.ui.PermissionListActivity;
import ad.feed.view.QfqPager;
import app.client.sdk.core.LoginManager;
import app.model.DescInfo;
import app.model.TaskConfig;
import app.model.ApiResponse;
import app.model.UserInfo;

/**
 * 主 Activity 的基础类，提供底部 Tab 管理、启动任务队列、
 * 广告、推送点击处理等通用功能的骨架实现。
 * <p>
 * 子类需实现 {@link #initViews()}、{@link #initData()}、
 * {@link #initListeners()}、{@link #createStartupTask()} 方法。
 */
public abstract class BaseMainActivity extends HomeActivity {

    /**
     * Static, so it holds for the whole process: once initAppOnce has set it, later instances of
     * this activity neither show the risk screen nor queue initAppOnce again.
     */
    private static boolean splashShown;

    /** 应用回到前台后再执行的启动服务任务列表 */
    private List<Runnable> pendingStartTasks = new ArrayList<>();

    /** 任务队列（按优先级和执行顺序排列） */
    private List<Runnable> taskQueue = new ArrayList<>();

    /** 插队任务的插入位置计数 */
    private int pendingCount;

    /** 任务执行状态：0=空闲, 1=执行中 */
    private int runState;

    /** 主线程 Handler */
    public Handler mainHandler;

    /** Activity 弱引用 */
    public WeakReference<Activity> activityRef;

    /** 进程生命周期观察者 */
    private LifecycleObserver lifecycleObserver;

    /** 主界面是否就绪 */
    public boolean isMainReady;

    /** 窗口高度适配器 */
    private WindowHeightAdjuster windowAdjuster;

    /** Activity 生命周期回调 */
    private final DownloadCallback activityCallbacks = new DownloadCallback() {
        // Fires for every activity created in the process, because onFinish registers this object
        // with the Application; onDestroy unregisters it.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleSplash2Activity(activity);
        }
    };

    /** 应用进程是否处于前台 */
    public boolean isForeground;

    /** 当前 Activity 是否处于暂停状态 */
    public boolean isPaused;

    /**
     * Set to false in onCreate when the activity is not the root of its task; onDestroy then skips
     * the shared teardown of the tab observer, lifecycle observer and deferred services. It is
     * reset to true at the end of onDestroy.
     */
    private boolean isRootTask = true;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The handler must exist before any queue or deferred-service work, because
        // scheduleNextTask, scheduleDelayedAdvance and flushPendingTasks all post through it
        // without a null check.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initView(savedInstanceState);
        windowAdjuster = WindowHeightAdjuster.attach(activityRef.get());

        // Read once here and captured by the login callback below, so that callback sees the value
        // from initView time, not a later one.
        boolean hasAccepted = PrivacyActivity.isPrivacyAccepted(getApplicationContext());
        if (hasAccepted) {
            reportInitState("启动页展示");
        }
        setActive(false);

        // Nothing else of the main screen is built until this callback reports accepted as true; a
        // false result leaves the views, lifecycle observer and tab observer unset.
        LoginManager.getInstance().addCallback(this, accepted ->
                onPrivacyAccepted(hasAccepted, accepted));
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
        // This path only sends page notifications; the ads that must block the queue come from
        // fetchSplashConfig via loadSplashConfig.
        requestSplashAdConfig();
    }

    public void reportInitState(String line) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", line)
                .send();
    }

    private void onPrivacyAccepted(boolean hasAccepted, boolean accepted) {
        if (accepted) {
            // The start-up statistic is sent again here only when privacy had already been
            // accepted when initView ran.
            if (hasAccepted) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            initViews();
            BottomTabManager.getInstance().observer(this::onTabAction);
        }
    }

    private void onTabAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            openSpecialPage(action);
        }
    }

    /**
     * The superclass gets the first chance at the action. After that, one fixed action opens a web
     * page, and any other non-empty action goes to ActionRegistry, whose result is returned. An
     * empty or null action returns false.
     */
    @Override
    public boolean openSpecialPage(String action) {
        if (super.openSpecialPage(action)) {
            return true;
        }
        if (!TextUtils.isEmpty(action)) {
            if ("qfq_web_draw_packet".equals(action)) {
                // The page URL is the app info service's getSignature() value with "game/lucky"
                // appended; the toolbar colour and the non-penetrable flag are set on the same
                // config.
                ServiceManager.getAppInfoService().initSdk(activityRef.get(),
                        new WebViewConfig()
                                .setUrl(ServiceManager.getAppInfoService().getSignature() + "game/lucky")
                                .setToolbarBgColor("#f76a1a")
                                .setPenetrable(false));
                return true;
            }
            return ActionRegistry.getInstance().dispatch(action);
        }
        return false;
    }

    public abstract void initViews();

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * Called once from initStartup; a non-null result is queued after everything already in
     * taskQueue. Like every queued task, it must call scheduleDelayedAdvance when done, or later
     * tasks never run.
     */
    public abstract Runnable createStartupTask();

    /**
     * Only appends and does not call scheduleNextTask. This suits initData, which runs before the
     * queue is started, but a task added later this way waits for some other call to schedule the
     * queue.
     */
    public void addTaskAtTail(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * Safe to call again: the old observer is removed first, and deferred service starts are
     * discarded so they are not run twice.
     */
    public void registerLifecycleObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingStartTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                flushPendingTasks();
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onForegroundHook() {
    }

    public void onBackgroundHook() {
    }

    public void onDestroyHook() {
    }

    /**
     * Each deferred task is posted to the main handler, not run inline. The loop stops early if
     * the app goes to the background or the activity finishes, and leaves the remaining tasks for
     * the next ON_START.
     */
    public void flushPendingTasks() {
        while (isForeground && !isActivityGone() && pendingStartTasks.size() > 0) {
            Runnable task = pendingStartTasks.get(0);
            pendingStartTasks.remove(0);
            mainHandler.post(task::run);
        }
    }

    /**
     * Three cases. With requiresForeground on API 26 to 30, startForegroundService is used at
     * once. Otherwise startService is used when the process is in the foreground. Otherwise the
     * start is deferred to pendingStartTasks. On API 31 and up, or below 26, requiresForeground
     * has no effect and the foreground check decides.
     */
    public void startServiceSafe(Intent intent, boolean requiresForeground) {
        if (requiresForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            startForegroundService(intent);
        } else if (isForeground) {
            startService(intent);
        } else {
            // Dropped without being run if registerLifecycleObserver runs again or the root
            // activity is destroyed first.
            pendingStartTasks.add(() -> startServiceIntent(intent));
        }
    }

    private void startServiceIntent(Intent intent) {
        startService(intent);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The content load runs only when needsAdInit() is false, the account is verified and ads are
     * not blocked; its result reaches onPermissionResult.
     */
    public void checkNewVersion() {
        if (!needsAdInit() && ServiceManager.getAccountService().isVerified()) {
            if (!ServiceManager.getInstance().getConfigProvider().isAdBlocked()) {
                AdSdk.getContentLoader().load(getApplicationContext(),
                        "YOUR_APP_KEY",
                        this::onPermissionResult);
            }
        }
    }

    /**
     * Called for every activity created in the app once the callbacks are registered in
     * onFinish. Only a SplashActivity started with code splash2 or splash2_backup triggers the
     * config request.
     */
    public void handleSplash2Activity(Activity activity) {
        if (!isPrivacyAccepted() || activity == null) {
            return;
        }
        // An activity started without an intent, or without the extra, counts as having no code
        // and is ignored.
        String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            if (activity instanceof SplashActivity) {
                ServiceManager.getConfigService().loadConfig(this::showSplash2Ad);
            }
        }
    }

    public void loadSplashConfig() {
        // Queued, not run at once, so the after-splash ad waits its turn in the start-up sequence;
        // fetchSplashConfig's callback is what advances the queue afterwards.
        if (isAdReady()) {
            postTask(this::fetchSplashConfig);
        }
    }

    public boolean isAdReady() {
        return ServiceManager.getAccountService().isVerified();
    }

    public void requestSplashAdConfig() {
        if (isAdReady()) {
            ServiceManager.getConfigService().loadConfig(this::showSplashAdFromConfig);
        }
    }

    /**
     * Runs as a queue task; showAfterSplashAd always ends in scheduleDelayedAdvance, either
     * directly or when the ad closes.
     */
    private void fetchSplashConfig() {
        ServiceManager.getConfigService().loadConfig(this::showAfterSplashAd);
    }

    @Override
    public void onFinish(int bottomIndex) {
        // Set before anything else because scheduleNextTask and canRunNextTask refuse to run tasks
        // while it is false. Tasks queued earlier were only stored, and the first post below
        // starts them.
        isMainReady = true;
        super.onFinish(bottomIndex);

        reportInitState("进入主页面展示");
        initStartup();
        // setActive(false) in initView is undone here, once the main page is up: the check-in
        // refresh starts then.
        postTask(() -> {
            activate();
            scheduleDelayedAdvance();
        });
        // buildPermissionList is called here once per onFinish, so an override only needs to
        // return the list.
        PermissionListActivity.setPermissionItems(buildPermissionList());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        TaskManager.getInstance().observeResult(this, this::handleUserInfo);
        // A root activity handles its launch intent here, after the main page is up; a non-root
        // instance has already handled it in onCreate.
        handlePushIntent(getIntent());
    }

    /**
     * pendingCount marks where the next inserted task goes, so inserted tasks keep their own
     * first-in first-out order. Example: the queue is [A running, B, C, S] and pendingCount is 3.
     * insertTask(X) puts X at index 3, giving [A, B, C, X, S], and pendingCount becomes 4. After A
     * is removed, pendingCount drops to 3, so the next insert lands right after X.
     */
    public synchronized void insertTask(Runnable task) {
        int pos;
        if (runState == 0 || pendingCount > 0) {
            pos = pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount);
        } else {
            // While a task runs with no pending count left, index 0 is the running head, so the
            // new task goes right behind it instead of displacing it.
            pos = 1;
        }
        taskQueue.add(pos, task);
        // advanceQueue decrements the counter on every removal and can drive it below zero; it is
        // floored at zero before counting the new task.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    /**
     * Index 0 is safe only when idle; while running, the head is the task in progress and must
     * stay there until advanceQueue removes it.
     */
    public synchronized void insertTaskAtFront(Runnable task) {
        // 有任务执行中时插到当前任务之后
        taskQueue.add(runState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    /**
     * Order matters. The splash-config task and any initData tasks are queued first. pendingCount
     * is then set to the queue length before the startup task is appended, so insertTask places
     * new tasks ahead of the startup task.
     */
    public void initStartup() {
        loadSplashConfig();
        checkNewVersion();
        initData();

        Runnable startupTask = createStartupTask();
        pendingCount = taskQueue.size();
        if (startupTask != null) {
            postTask(startupTask);
        }
        initListeners();
    }

    /**
     * Shows the risk screen at most once per process, but always advances the queue, since it runs
     * as a queued task.
     */
    private void initAppOnce() {
        if (!splashShown) {
            splashShown = true;
            RiskWarningActivity.showAliyunRisk(activityRef.get());
        }
        scheduleDelayedAdvance();
    }

    public void postTask(Runnable task) {
        taskQueue.add(task);
        scheduleNextTask();
    }

    /**
     * The head is started at most once at a time: runState becomes 1 here and stays there until
     * advanceQueue or canRunNextTask clears it. The 200 ms delay applies before every task.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            if (runState == 0 && isMainReady && !isPausedState()) {
                runState = 1;
                mainHandler.postDelayed(this::runNextTask, 200L);
            }
        } else {
            // An empty queue always leaves the queue idle, so the next postTask can start at once.
            runState = 0;
        }
    }

    public boolean isPausedState() {
        return isPaused;
    }

    /**
     * Ignored unless a task is marked running, so a stray call while idle neither removes a task
     * nor changes pendingCount.
     */
    private void advanceQueue() {
        if (runState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runState = 0;
            scheduleNextTask();
        }
    }

    /**
     * The only way a running task is taken off the queue; the 100 ms delay lets the caller's
     * current work finish on the main thread first.
     */
    public void scheduleDelayedAdvance() {
        mainHandler.postDelayed(this::advanceQueue, 100L);
    }

    /**
     * Checked again when the delayed run fires, since the activity may have paused during the 200
     * ms wait. On failure runState goes back to 0 and the task stays at the head until onResume
     * calls scheduleNextTask.
     */
    private boolean canRunNextTask() {
        if (!isPausedState() && isMainReady && taskQueue.size() > 0) {
            return true;
        }
        runState = 0;
        return false;
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            Runnable task = taskQueue.get(0);
            // The task is run but left at index 0; advanceQueue removes it only after the task
            // calls scheduleDelayedAdvance.
            task.run();
        }
    }

    /**
     * Applies only when the current tab's fragment is a BaseWebViewFragment. The back press is
     * consumed when the web view can go back (it goes back one page), or when the fragment reports
     * a pending back. In every other case false is returned and normal back handling runs.
     */
    public boolean handleBackKey() {
        QfqPager tabPager = this.tabPager;
        IQfqModule currentModule = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;
        if (currentModule != null && currentModule.getFragment() != null
                && currentModule.getFragment() instanceof BaseWebViewFragment) {
            BaseWebViewFragment webFragment = (BaseWebViewFragment) currentModule.getFragment();
            WebView webView = webFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (webFragment.isBackPending()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; onBackPressed runs the same check for back presses
        // that do not arrive as key events.
        if (4 == keyCode && handleBackKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (handleBackKey()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate so isRootTask is already false for anything that runs
        // during creation; a non-root instance handles its push intent here because it may never
        // get to onFinish.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Works only when the GETUI_APPID meta-data is non-empty and the androidx.startup provider's
     * meta-data lists the initializer key; otherwise the intent is ignored. The payload and the
     * click feedback are handled separately, so a bad payload does not stop the feedback.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null && !TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            boolean hasGetuiProvider = false;
            try {
                ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                Bundle metaData = getPackageManager().getProviderInfo(componentName,
                        PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    hasGetuiProvider = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!hasGetuiProvider) {
                return;
            }

            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                try {
                    // Base64.decode throws IllegalArgumentException on bad input, and it is caught
                    // below together with JSON errors; either way no tab switch is stored.
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    JSONObject jsonObject = new JSONObject(payload);
                    if ("switchTab".equals(jsonObject.optString("actionType"))) {
                        // Stores the tab value in BottomTabManager instead of switching tabs here.
                        BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            try {
                String actionId = intent.getStringExtra("gtaction");
                if (!TextUtils.isEmpty(actionId)) {
                    // The push SDK is reached only by reflection, so without it on the classpath
                    // this block fails quietly in the catch below.
                    Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                    Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
                    Object pushManager = getInstanceMethod.invoke(null);

                    String taskId = intent.getStringExtra("gttask");
                    String messageId = intent.getStringExtra("gtmessageid");
                    // Without a message id from the intent, a new one is made: the MD5 of the task
                    // id, client id and a dash-free random UUID, printed as hex by BigInteger.
                    // Leading zero nibbles are dropped, so the id can be shorter than 32
                    // characters. The click statistic is sent only when the intent carried its own
                    // id.
                    if (TextUtils.isEmpty(messageId)) {
                        Method getClientIdMethod = pushManagerClass.getMethod("getClientid", Context.class);
                        String clientId = (String) getClientIdMethod.invoke(pushManager, getApplicationContext());
                        String rawMsgId = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                        byte[] hash = MessageDigest.getInstance("MD5").digest(rawMsgId.getBytes(StandardCharsets.UTF_8));
                        messageId = new BigInteger(1, hash).toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "点击")
                                .params("messageid", messageId)
                                .send();
                    }

                    if (actionId != null) {
                        // A non-numeric gtaction throws NumberFormatException, and the outer catch
                        // ignores it, so no feedback is sent.
                        int actionIdInt = Integer.parseInt(actionId);
                        Method sendFeedbackMethod = pushManagerClass
                                .getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        boolean result = (boolean) sendFeedbackMethod.invoke(pushManager,
                                getApplicationContext(), taskId, messageId, actionIdInt);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * When a subclass enables shouldScaleFont and the system font scale is not 1, resources come
     * from a context built on a fresh default Configuration, whose fontScale is 1. Text then keeps
     * its unscaled size.
     */
    @Override
    public Resources getResources() {
        if (shouldScaleFont() && super.getResources().getConfiguration().fontScale != 1.0F) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        }
        return super.getResources();
    }

    /**
     * Returns false here, so getResources passes through unchanged unless a subclass overrides
     * this.
     */
    public boolean shouldScaleFont() {
        return false;
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    /**
     * Adds a listener to the shared activity callbacks, so it also receives every activity created
     * in the process while they are registered.
     */
    public void registerCallback(DownloadCallback callback) {
        activityCallbacks.addCallback(callback);
    }

    public boolean isPrivacyAccepted() {
        return ServiceManager.getAccountService().isVerified();
    }

    public void onUserInfoLoaded(UserInfo userInfo, TaskConfig taskConfig) {
    }

    /**
     * A null response, or one without ext, skips the session update but still calls
     * onUserInfoLoaded, with null user info and, for a null response, a null config.
     */
    private void handleUserInfo(ApiResponse response) {
        UserInfo userInfo = response == null ? null : response.ext;
        if (userInfo != null) {
            app.user.UserInfo session = new app.user.UserInfo(
                    userInfo.getSystime(),
                    userInfo.getTs(),
                    userInfo.getToken(),
                    userInfo.getLtype(),
                    userInfo.getUid(),
                    userInfo.getSc(),
                    userInfo.getCoin(),
                    userInfo.getToday(),
                    userInfo.getCash()
            );
            ServiceManager.getUserService().setUserInfo(session);
        }
        onUserInfoLoaded(userInfo, response == null ? null : (TaskConfig) response.model);
    }

    @Override
    public void onDestroy() {
        // Shared observers and deferred services are torn down only by a root instance, so a
        // non-root copy closing does not remove the root's tab or lifecycle observer.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingStartTasks.clear();
            onDestroyHook();
        }
        if (windowAdjuster != null) {
            windowAdjuster.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler != null) {
            // Drops pending runNextTask and advanceQueue posts, so no queued work runs against the
            // destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        TaskManager.getInstance().getResultLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        isRootTask = true;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Restarts a queue that stopped while paused, because canRunNextTask reset runState to 0
        // when it found the activity paused.
        scheduleNextTask();
    }

    /**
     * Only a result of 1 queues initAppOnce, and only while the process-wide flag is still unset.
     */
    private void onPermissionResult(int result) {
        if (result == 1 && !splashShown) {
            postTask(this::initAppOnce);
        }
    }

    /**
     * Four entries, each with an empty second value; subclasses can override the list that
     * onFinish passes to PermissionListActivity.
     */
    public List<DescInfo> buildPermissionList() {
        ArrayList<DescInfo> items = new ArrayList<>();
        items.add(new DescInfo("管理文件存储授权", ""));
        items.add(new DescInfo("手机电话权限", ""));
        items.add(new DescInfo("地理位置权限", ""));
        items.add(new DescInfo("日历权限", ""));
        return items;
    }

    /**
     * Sends only a page notification, with an interaction tag or, for any other type, a fullscreen
     * tag. It does not touch the task queue, because showContent calls it outside the queue.
     */
    private void showSplashAdFromConfig(JSONObject json) {
        if (json != null && json.optBoolean("afterSplashad")) {
            if ("interaction".equals(json.optString("afterSplashadType"))) {
                ServiceManager.getActivityListener().onPageLoad(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getActivityListener().onPageBack(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * Runs inside a queued task. If the flag is on, an interaction ad or a reward ad is shown, and
     * its close callback advances the queue. If the config is null or the flag is off, the queue
     * advances at once.
     */
    private void showAfterSplashAd(JSONObject json) {
        if (json != null && json.optBoolean("afterSplashad")) {
            if ("interaction".equals(json.optString("afterSplashadType"))) {
                ServiceManager.getAdService().loadInteractionAd(
                        new RewardPopupBuilder(activityRef.get()).setPrimaryText("splash_interaction").setEnabled(false),
                        this::onInteractionAdClosed);
            } else {
                ServiceManager.getAdService().showRewardAd(
                        new RewardPopupBuilder(activityRef.get()).setPrimaryText("splash_fullscreen").setEnabled(false), this::onFullscreenAdClosed);
            }
        } else {
            scheduleDelayedAdvance();
        }
    }

    private void onInteractionAdClosed(boolean rewarded) {
        scheduleDelayedAdvance();
    }

    private void onFullscreenAdClosed(boolean rewarded, String extra) {
        scheduleDelayedAdvance();
    }

    /**
     * Registers a splash listener whose onFinish queues the matching ad; each ad's close callback
     * advances the queue. The ad type is read from the same afterSplashadType key used for the
     * first splash.
     */
    private void showSplash2Ad(JSONObject json) {
        if (json != null && json.optBoolean("afterSplash2ad")) {
            boolean isInteraction = "interaction".equals(json.optString("afterSplashadType"));
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int result) {
                    if (isInteraction) {
                        postTask(this::showInteractionAd);
                    } else {
                        postTask(this::showFullscreenAd);
                    }
                }

                @Override
                public void onAdShow(String action, String errorMsg, String errorCode) {
                }

                private void showFullscreenAd() {
                    ServiceManager.getAdService().showRewardAd(
                            new RewardPopupBuilder(BaseMainActivity.this.activityRef.get())
                                    .setPrimaryText("splash2_fullscreen").setEnabled(false),
                            this::onFullscreenClosed);
                }

                private void onFullscreenClosed(boolean rewarded, String extra) {
                    scheduleDelayedAdvance();
                }

                private void showInteractionAd() {
                    ServiceManager.getAdService().loadInteractionAd(
                            new RewardPopupBuilder(BaseMainActivity.this.activityRef.get())
                                    .setPrimaryText("splash2_interaction").setEnabled(false),
                            this::onAdFinished);
                }

                private void onAdFinished(boolean rewarded) {
                    scheduleDelayedAdvance();
                }
            });

            // These notifications are sent right after the listener is added, so the listener is
            // already in place before this splash finishes.
            if (isInteraction) {
                ServiceManager.getActivityListener().onPageLoad(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getActivityListener().onPageBack(activityRef.get(), "splash2_fullscreen");
            }
        }
    }
}
