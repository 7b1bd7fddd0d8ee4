/*
 * Main screen that runs startup work as a serial queue of Runnables on a main-looper Handler:
 * tryRunTasks posts the head 300 ms later, each task ends by calling scheduleDequeue, and
 * dequeueTask 100 ms after that removes the head and starts the next. Nothing runs until onFinish
 * sets mStarted, and nothing runs while paused. Queued work includes the splash step, a one-time
 * risk warning after the ad SDK reports audience tag 1, and a full-screen video ad when splash
 * config asks for one. Incoming intents can switch bottom tabs and send push click feedback
 * through reflection.
 */
package clib.core.common.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import clib.core.common.R;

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

import app.config2.AppConfigCache;

import callback.SplashListener;

import ads.AdSdk;

import callback.DownloadCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

import app.home.HomeActivity;
import app.client.sdk.core.LoginManager;
import app.privacy.splash.SplashActivity;
import app.privacy.splash.SplashManager;
import app.settings.ui.PermissionListActivity;
import app.model.DescInfo;
import app.ads.loader.AdLoaderHelper;

public class BaseMainActivity extends HomeActivity {

    /**
     * Created in initView; scheduleDequeue and tryRunTasks post to it, so it must exist before any
     * task is started or completed.
     */
    public Handler handler2;
    /**
     * Static, so the risk warning in initSdkOnce appears once per process even if this activity is
     * recreated.
     */
    private static boolean sFirstRun = false;
    /**
     * Held weakly so queued tasks and ad callbacks do not keep the activity alive; get() returns
     * null once it has been collected.
     */
    public WeakReference<Activity> wrActivity;

    private void initSdkOnce() {
        // Checked again here because onPermissionResult can queue several copies before the first
        // one runs.
        if (!sFirstRun) {
            logEvent(-5715206477242558540L);
            sFirstRun = true;
            RiskWarningActivity.showLocalRisk(wrActivity.get());
        }
        // Called on every run, including repeats, so the queue always advances past this task.
        scheduleDequeue();
    }


    private void handleTab(String type) {

        if (!TextUtils.isEmpty(type)) {
            openSpecialPage(type);
        }
    }


    private void runNextTask() {
        if (hasPendingTask()) {
            try {
                getLogTag();
                // The head is run but left in the list; dequeueTask removes it when the task
                // signals completion. If it throws, state drops to IDLE with the head still
                // queued, so the next tryRunTasks runs it again.
                tasks.get(0).run();
            } catch (Exception e) {
                taskState = TASK_IDLE;
            }
        }
        resetFlag();
    }

    /**
     * Runs 100 ms after a task calls scheduleDequeue; the RUNNING check means a completion
     * arriving while IDLE removes nothing.
     */
    private void dequeueTask() {
        if (taskState == TASK_RUNNING) {
            logEvent(9051733002797027265L);
            try {
                if (tasks.size() > 0) {
                    tasks.remove(0);
                    resetFlag();
                }
            } catch (Exception e) {
            }
            taskState = TASK_IDLE;
            // Starts the next head; for example enqueue at 0 ms, first run at 300, completion
            // handled near 400, next run near 700.
            tryRunTasks();
        }
        getLabel();
    }

    private boolean hasPendingTask() {
        // A pause makes this return false and resets state to IDLE; onResume then calls
        // tryRunTasks to post the head again.
        if (!mIsPaused && tasks.size() > 0) {
            resetFlag();
            return true;
        }
        resetFlag();
        taskState = TASK_IDLE;
        return false;
    }

    /**
     * Index 0 is the running or next task and stays there until dequeueTask removes it.
     */
    private List<Runnable> tasks = new ArrayList<>();

    private void showNextScreen() {
        // This step finishes its work synchronously, so it signals completion straight away.
        setActive(true);
        logEvent(3446263129924958709L);
        scheduleDequeue();
    }

    /**
     * Registered in onFinish, it sees every activity created in the application, not only this
     * one.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new DownloadCallback() {

        private void onAfterSplashConfig(JSONObject result) {
            if (result != null) {
                // Only then is permissionCallback added, which later queues the full-screen ad.
                if (result.optBoolean("afterSplash2ad")) {
                    SplashManager.getInstance().addListener(permissionCallback);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            getActivityTag(0.5409282F);
            Intent elseIntent = activity.getIntent();
            String targetPanel = "";
            if (elseIntent != null) {
                // getStringExtra gives null when the extra is absent; the equals checks below put
                // the constant first, so null just fails to match.
                targetPanel = elseIntent.getStringExtra("code");
            }

            // Only the splash activity opened with code splash2 or splash2_backup triggers the
            // config request; every other activity only gets the superclass handling.
            if (SplashActivity.class.getName().equals(activity.getLocalClassName())) {
                if ("splash2".equals(targetPanel) || "splash2_backup".equals(targetPanel)) {
                    AppConfigCache.getInstance().requestDefaultConfig(result -> onAfterSplashConfig(result));
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Clearing the queue and removing handler callbacks stops pending runNextTask or
        // dequeueTask posts from running after destruction.
        if (!tasks.isEmpty()) {
            tasks.clear();
        }
        getLogTag();
        if (null != handler2) {
            handler2.removeCallbacksAndMessages(null);
        }
        BottomTabManager.getInstance().removeObserver();
        // Pairs with the registration in onFinish.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onDestroy();
    }


    private void handleIntent(Intent intent) {
        if (intent == null) return;
        getLabel();
        // The payload extra is Base64 text of a JSON object; only actionType switchTab is acted
        // on, passing actionValue to BottomTabManager as the tab.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                logEvent(2477852351848796373L);
                JSONObject jsonObj = new JSONObject(payload);
                String actionType = jsonObj.optString("actionType");
                String actionValue = jsonObj.optString("actionValue");

                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(actionValue);
                }

            } catch (JSONException | IllegalArgumentException e) {
                // Bad Base64 throws IllegalArgumentException and bad JSON throws JSONException;
                // both are printed and the push feedback step below still runs.
                e.printStackTrace();
            }
            logEvent(3371745179123365470L);
        }

        String logs = "payload = " + payload;

        try {
            getLabel();
            String actionId = intent.getStringExtra("gtaction");
            logs = "sendFeedbackMessage onclick actionId:" + actionId;
            // Without a gtaction extra there is no push click to report.
            if (TextUtils.isEmpty(actionId)) {
                return;
            }
            // The push SDK is reached by reflection, so if its class or methods are absent the
            // outer catch returns without effect.
            Class<?> pushManager = Class.forName("com.igexin.sdk.PushManager");
            Method getInstance = pushManager.getDeclaredMethod("getInstance");
            Object pushManagerObject = getInstance.invoke(null);

            String messageId;
            logEvent(1929111627296233822L);
            String taskId = intent.getStringExtra("gttask");
            messageId = intent.getStringExtra("gtmessageid");
            // With no message id, one is made from the MD5 of taskId, the client id and a
            // hyphen-free random UUID; BigInteger.toString(16) drops leading zero digits, so the
            // hex can be shorter than 32 characters, and a null taskId is joined as the text null.
            if (TextUtils.isEmpty(messageId)) {
                Method getClientid = pushManager.getMethod("getClientid", Context.class);
                String cid = (String) getClientid.invoke(pushManagerObject, getApplicationContext());
                getLabel();
                String payload2 = taskId + cid + UUID.randomUUID().toString().replaceAll("-", "");

                // 创建一个MD5摘要生成器
                MessageDigest md = MessageDigest.getInstance("MD5");
                // 获得摘要信息数组
                byte[] digestArray = md.digest(payload2.getBytes(StandardCharsets.UTF_8));
                //根据摘要信息数组创建大整数对象
                BigInteger bigInteger = new BigInteger(1, digestArray);
                // 转换为16进制字符串
                messageId = bigInteger.toString(16);
                resetFlag();
            } else {
                // Only clicks carrying a real message id are counted in statistics.
                QfqStatistics.create("getuiEvent")
                        .params("getui_event", "点击").params("messageid", messageId)
                        .send();
            }
            logs = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionId, messageId);

            if (actionId != null) {
                // A non-numeric gtaction throws NumberFormatException, which the outer catch
                // swallows, so no feedback is sent.
                int gtaction = Integer.parseInt(actionId);
                getLogTag();
                Method sendFeedbackMessage = pushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                Boolean result = (Boolean) sendFeedbackMessage.invoke(pushManagerObject, getApplicationContext(), taskId, messageId, gtaction);
                logs = "sendFeedbackMessage onclick result:" + result.booleanValue();
            }
        } catch (Exception e) {
            return;
        }
        getLogTag();
    }

    private SplashListener permissionCallback = new SplashListener() {
        private void onFullscreenResult(boolean success, String ignore) {
            // Runs for success and failure alike, so an ad that fails to load still releases the
            // queue.
            scheduleDequeue();
        }

        private void showFullscreenAd() {
            AdLoaderHelper.loadFullScreenVideoByCode(wrActivity.get(), "splash2_fullscreen", (success, ignore) -> onFullscreenResult(success, ignore));
        }

        @Override
        public void onFinish(int splashExtFlag) {
            // Queued rather than shown directly, so the ad waits for earlier startup steps and for
            // the activity to be resumed.
            enqueueTask(() -> showFullscreenAd());
            trackSplash(0.18453887178462514, 0.9420651725478345, 0.6741064F);
        }

        @Override
        public void onAdShow(String ignore, String ignore1, String ignore2) {

        }
    };

    private void onPermissionResult(int audienceTag) {
        // Tag 1 is the only value acted on; sFirstRun stops queuing once the warning has been
        // shown.
        if (audienceTag == 1 && !sFirstRun) {
            getLabel();
            enqueueTask(() -> initSdkOnce());
        }
        getLogTag();
    }

    private void onLoginChanged2(boolean loggedIn) {
        // prepareUi is an empty hook here; tab observation starts only after login.
        if (loggedIn) {
            getLogTag();
            prepareUi();
            BottomTabManager.getInstance().observer(this::handleTab);
        }
        logEvent(-4858240441129552204L);
    }

    public void prepareUi() {

    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // With a font scale such as 1.3, resources come from a context built on a default
        // Configuration, so text is sized at scale 1.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            getLogTag();
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res = createConfigurationContext(newConfig).getResources();
        } else {
            logEvent(-7140244038480021149L);
        }
        return res;
    }


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // When the activity is not the task root, the intent is handled before super.onCreate;
        // otherwise it is handled later in onFinish.
        if (!isTaskRoot()) {
            getLogTag();
            Intent mainIntent = getIntent();
            handleIntent(mainIntent);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getLogTag();
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        getLabel();
        // Makes a pending runNextTask skip its task; onResume posts it again.
        mIsPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before tryRunTasks so the re-posted head is allowed to run.
        mIsPaused = false;
        resetFlag();
        tryRunTasks();
    }

    /**
     * Nothing runs immediately: tryRunTasks posts only when started and idle, otherwise the task
     * waits in the list.
     */
    public void enqueueTask(Runnable re) {
        tasks.add(re);
        tryRunTasks();
    }

    public boolean mIsPaused = false;


    /**
     * Tasks call this when done; it depends on handler2 from initView.
     */
    public void scheduleDequeue() {
        handler2.postDelayed(() -> dequeueTask(), 100);
        resetFlag();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Bound to the main looper, so every queued task and dequeue runs on the UI thread.
        handler2 = new Handler(getMainLooper());
        logEvent(-8346409901092064100L);
        wrActivity = new WeakReference<>(this);
        setActive(false);
        // Login changes drive onLoginChanged2, which starts tab observation.
        LoginManager.getInstance().addCallback(this, this::onLoginChanged2);
        getLogTag();
    }

    public void scheduleSplash() {
        enqueueTask(() -> showNextScreen());
        getLogTag();
    }

    private static final int TASK_IDLE = 0;
    private static final int TASK_RUNNING = 1;
    /**
     * RUNNING from the moment the head is posted until dequeueTask or a failure resets it.
     */
    private int taskState = TASK_IDLE;

    // Set once startup has begun; queued tasks only run after that
    private boolean mStarted = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Four entries in a fixed order with empty descriptions, handed to the permission list page in
     * onFinish.
     */
    public List<DescInfo> buildPermissionItems() {
        List<DescInfo> descInfoList = new ArrayList<>();
        descInfoList.add(new DescInfo("管理文件存储授权", ""));
        getLogTag();
        descInfoList.add(new DescInfo("手机电话权限", ""));
        descInfoList.add(new DescInfo("地理位置权限", ""));
        descInfoList.add(new DescInfo("日历权限", ""));
        return descInfoList;
    }


    /**
     * Starts the head task 300 ms later only after onFinish and only when no task is running;
     * RUNNING blocks a second start until dequeueTask resets it.
     */
    public void tryRunTasks() {
        if (!tasks.isEmpty() && mStarted) {
            if (taskState == TASK_IDLE) {
                taskState = TASK_RUNNING;
                resetFlag();
                handler2.postDelayed(() -> runNextTask(), 300);
            }
            getLabel();
        } else {
            // An empty queue or a not-yet-started screen resets state to IDLE so a later enqueue
            // can start.
            taskState = TASK_IDLE;
            resetFlag();
        }
    }

    public void initPushSdk() {
        // The ad SDK content loader is initialised only when needsAdInit is false and the factory
        // is ready; its result is the audience tag handed to onPermissionResult.
        if (!needsAdInit() && AdSdk.getFactoryProvider().isInitialized()) {
            AdSdk.getContentLoader().initSdk(getApplicationContext(), "YOUR_APP_KEY", result -> onPermissionResult(result));
        }
        logEvent(3756486602770459585L);
    }

    @Override
    public void onFinish(int stage) {
        // Set before scheduleSplash so its tryRunTasks can post; tasks queued earlier also start
        // from that call.
        mStarted = true;
        super.onFinish(stage);
        scheduleSplash();
        PermissionListActivity.setPermissionItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // The launch intent is handled here as well, after the queue has started.
        handleIntent(getIntent());
        logEvent(-3317642646927049683L);
    }

    public static int logEvent(long value) {
        return -1789343441;
    }

    public static String getLabel() {
        return "nfp";
    }

    public static boolean resetFlag() {
        return false;
    }

    public static String getLogTag() {
        return "vjqsb";
    }

    private static void trackSplash(double x1, double y1, float seed) {
    }

    private static String getActivityTag(float scale) {
        return "sjkuvqpus";
    }

}
