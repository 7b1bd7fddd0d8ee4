/*
 * Coordinates splash ads for the whole process through one shared instance. startSplash runs
 * whitelist and filter checks, then either opens the configured splash activity or fires the app's
 * launch intent. showSplash builds an ad slot, arms a timeout and shows a native ad, retrying once
 * through a backup channel on error. Every ending path goes through finishSplash, which gives each
 * registered listener the integer result once and then drops it. After initWithConfig, a process
 * lifecycle observer records when the app goes to the background and, on return after the
 * configured time, relaunches the splash, alternating between two ad codes.
 */
package app.privacy.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.ads.core.model.AdSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import callback.SplashFilter;
import callback.SplashListener;

import app.ads2.AdHelper;
import app.ads2.UserSession;

import ads.NativeAd2;
import ads.AdSdk;

import app.common.util.ActivityNavUtils;

import adcache.AppInfoUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.adsdk.module.core.SplashSwitch;

/**
 * 闪屏管理
 */
public class SplashManager {
    /**
     * The two codes below are the only ones subject to the root-activity whitelist in startSplash
     * and the only ones remembered as lastLoadCode.
     */
    public static final String SPLASH_CODE = "splash";
    public static final String MAIN_CODE = "splash2";
    public static final String BACKUP_CODE = "splash2_backup";

    /**
     * 配置缓存的key
     */
    private static final String CONFIG_KEY = "qfq_splash_config";
    /**
     * 闪屏超时的消息
     */
    private static final int MSG_TIMEOUT = 0x2e;

    /**
     * Created eagerly, so the handler is bound to the main looper when the class loads; all state
     * below is shared through this one instance.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * Listeners are single-use: finishSplash removes each one after calling onFinish, so callers
     * must register again for every splash.
     */
    private final List<SplashListener> listeners = new ArrayList<>();
    private final Handler handler;
    /**
     * Null until loadConfig runs; while it is null, the 15000 ms timeout and caching on are used
     * as defaults, and isTimeout returns false.
     */
    private SplashConfig config;
    /**
     * A null filter disables filtering in startSplash.
     */
    private SplashFilter filter;
    /**
     * 是否显示闪屏
     */
    private boolean splashShowing = false;
    /**
     * app退后台的时间戳
     */
    private long startTime;
    /**
     * 上次展示的闪屏ad code
     */
    private String lastLoadCode;

    private SplashManager() {
        // The timeout message is delivered on the UI thread; result 4 marks a splash ended by this
        // timer rather than by an ad callback.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static void launchSplash(Context context) {
        startSplash(context, null);
    }


    /**
     * 是否显示闪屏
     */
    public static boolean isSplashShowing(SplashManager splashManager) {
        // Static accessor that reads the flag of the given instance; the lifecycle observer passes
        // the singleton.
        return splashManager.splashShowing;
    }

    public void addListener(SplashListener listener) {
        if (listener == null) {
            return;
        }

        // A listener added twice is stored once, so it receives only one onFinish.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(SplashListener listener) {
        listeners.remove(listener);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }


    public static void startSplash(Context context, String code) {
        // Only the two background codes are suppressed when the task's root activity class is in
        // the whitelist; any other code, including the null from launchSplash, skips this check.
        if (SplashManager.MAIN_CODE.equals(code) || SplashManager.BACKUP_CODE.equals(code)) {
            ComponentName baseComponentName = ActivityNavUtils.getRootComponent(context);
            if (null != baseComponentName) {
                String className = baseComponentName.getClassName();
                for (String name : getSplashWhiteList()) {
                    if (name.equals(className)) {
                        return;
                    }
                }
            }
        }
        // 闪屏过滤
        SplashFilter filter = getInstance().getFilter();
        if (null != filter) {
            // A filter that rejects the code ends the splash at once with result 3, notifying
            // listeners without opening any screen.
            if (!filter.shouldShow(code)) {
                getInstance()
                        .finishSplash(3);
                return;
            }
        }
        // 启动闪屏
        if (AppInfoUtil.hasActiveTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavUtils.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }

        // The transition is overridden only when the caller is an activity; an application context
        // has none to override.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }


    /**
     * 取消延时
     */
    private void cancelTimeout() {
        // Clears only when a timeout is pending, but then removes every message and callback on
        // the handler, not just MSG_TIMEOUT.
        if (handler.hasMessages(MSG_TIMEOUT)) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 分发广告监听
     *
     * @param code      广告位
     * @param adName    广告来源
     * @param sdkSource sdk渠道
     */
    private void notifyAdShowListeners(
            String code, String adName, String sdkSource) {
        // A rendered ad stops the timer so it is not cut off; listeners stay registered for the
        // later onFinish.
        cancelTimeout();
        for (SplashListener listener : listeners) {
            listener.onAdShow(code, adName, sdkSource);
        }
    }

    /**
     * 获取从后台返回时使用的闪屏广告位，与上次展示的广告位交替
     */
    private String getBackgroundSplashCode() {
        // Example: null gives splash2, splash2 gives splash2_backup, and splash2_backup or any
        // other value gives splash2.
        if (null == lastLoadCode) {
            return SplashManager.MAIN_CODE;
        }
        return lastLoadCode.equals(SplashManager.MAIN_CODE)
                ? SplashManager.BACKUP_CODE : SplashManager.MAIN_CODE;
    }


    /**
     * 结束闪屏
     *
     * @param result
     */
    private void finishSplash(int result) {
        // Cleared before listeners run, so isSplashShowing already reads false inside onFinish.
        splashShowing = false;
        // 超时消息触发时无需再取消延时
        if (result != 4) {
            cancelTimeout();
        }
        // An explicit iterator lets each listener be removed during the loop; removing inside a
        // for-each would throw ConcurrentModificationException.
        Iterator<SplashListener> it = listeners.iterator();
        while (it.hasNext()) {
            SplashListener item = it.next();
            item.onFinish(result);
            // 每个监听只通知一次
            it.remove();
        }
    }

    /**
     * @param activity
     * @param container splash的容器
     * @param type      广告位
     * @param isInit    作为isOtherSplash传给广告请求
     */
    public void showSplash(@NonNull Activity activity, @NonNull ViewGroup container, String type,
                           boolean isInit) {
        // Always starts on the primary path with no backup code.
        loadSplash(activity, container, type, null, isInit);
    }

    /**
     * 以isInit == true展示闪屏
     *
     * @param activity
     * @param container splash的容器
     * @param type      广告位
     */
    public void showSplashDefault(@NonNull Activity activity, @NonNull ViewGroup container,
                                  String type) {
        showSplash(activity, container, type, true);
    }


    /**
     * 加载闪屏
     *
     * @param activity
     * @param container
     * @param code
     * @param backupCode
     * @param isInit
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(@NonNull Activity activity, @NonNull ViewGroup container, String code,
                            String backupCode, boolean isInit) {
        // Accepted height is screen height plus status bar minus the container's bottom padding,
        // e.g. 1920 + 60 - 100 = 1880 px.
        int screenHeight =
                QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                        + AdHelper.getStatusBarHeight(activity);
        int cropHeight = screenHeight - container.getPaddingBottom();
        String msg = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupCode, cropHeight);
        AdSlot.Builder builder = new AdSlot.Builder()
                .adCode(code)
                .adViewAcceptedSize(
                        QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        cropHeight
                ).isOtherSplash(isInit);
        AdSlot adInfo = builder.build();
        NativeAd2 nativeAd;
        // An empty backupCode marks the first attempt, which arms the timeout and requests the ad
        // by code alone.
        if (TextUtils.isEmpty(backupCode)) {
            // A pending timeout means a primary load is already running, so a second primary
            // request is dropped.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // A missing config or a non-positive value falls back to 15000 ms.
            long time =
                    config == null || config.getLoadSplashTimeout() <= 0 ? 15000 : config.getLoadSplashTimeout();
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, time);

            nativeAd = AdSdk.getBelraRex()
                    .createNativeAd(adInfo, activity);
        } else {
            // The backup attempt arms no new timeout, so both attempts share one time budget.
            nativeAd = AdSdk.getBelraRex()
                    .createNativeAdForSlot(adInfo, backupCode, activity);
        }
        // No ad object ends the splash with result 2.
        if (nativeAd == null) {
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // 如果需要缓存
        boolean shouldCache =
                config == null ? true : config.isShouldCache();

        // Set only once an ad object exists; every finishSplash call clears it again.
        splashShowing = true;
        nativeAd.showNative(container, new NativeAd2.NativeListener() {
            @Override
            public void onNativeError(int errorCode, String message, String backupChannel) {
                // 主广告位失败且返回了备用渠道时，用备用渠道重新加载
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(backupChannel)) {
                    // Only the primary attempt retries, and only with a backup channel; an error
                    // on the backup attempt has a non-empty backupCode and ends with result 2, so
                    // there is at most one retry.
                    loadSplash(activity, container, code, backupChannel, isInit);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onNativeRender(String s, String sdkSource) {
                // Only the two background codes are remembered, so getBackgroundSplashCode
                // alternates between them and ignores other slots.
                if (code.equals(SplashManager.MAIN_CODE) || code.equals(SplashManager.BACKUP_CODE)) {
                    lastLoadCode = code;
                }
                notifyAdShowListeners(code, s, sdkSource);
            }

            @Override
            public void onNativeLoaded() {
                // Load completion ends the splash with result 0 and releases the listeners.
                finishSplash(0);
            }
        }, shouldCache);
    }

    /**
     * 立即启动闪屏
     */
    private static void sendSplashIntent(Context context, String code) {
        /* 获取App的启动Intent */
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent for this package nothing is sent.
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct, so the system does not return
        // an earlier one carrying old extras.
        Random rnd = new Random(System.nanoTime());
        int reqCode = rnd.nextInt();
        // API 31 and later require a mutability flag, so IMMUTABLE is used there and ONE_SHOT
        // below it.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, flags);

        // A cancelled PendingIntent only prints its stack trace; no listener is notified.
        try {
            /* 执行 */
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断app在后台停留的时间是否超过配置的最大超时时间
     *
     * @return true代表超过
     */
    public boolean isTimeout() {
        // Also returns false when startTime is 0, meaning the app has not gone to the background
        // since the last reset.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (startTime == 0) {
            return false;
        }
        // The nanosecond difference is divided by 1,000,000 to get milliseconds; e.g. 40 s away
        // gives 40000, which exceeds a maxTimeout of 30000.
        return (System.nanoTime() - startTime) / 1000000 >
                config.getMaxTimeout();
    }

    /**
     * 支持时注册前后台切换监听，回到前台且超时后重新拉起闪屏
     */
    private void registerLifecycle(Application application, boolean isSupport) {
        // Nothing is registered unless support is reported and the session is active at this
        // moment; the check is not repeated later.
        if (isSupport && UserSession.getInstance().isActive()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    new LifecycleObserver() {
                        // The timeout check must run before startTime is reset to 0, since
                        // isTimeout treats 0 as never backgrounded.
                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            // 判断时间跳转
                            if (SplashSwitch
                                    .getInstance().isEnabled() && isTimeout() && !isSplashShowing(SplashManager.this)) {
                                // Passing the application context skips the transition override in
                                // startSplash.
                                startSplash(application, getBackgroundSplashCode());
                            }
                            // 初始化
                            startTime = 0;
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            // nanoTime is monotonic, so wall-clock changes do not affect the
                            // measured time away.
                            startTime = System.nanoTime();
                        }
                    });
        }
    }

    public SplashFilter getFilter() {
        return filter;
    }

    public void setFilter(SplashFilter spashFilter) {
        this.filter = spashFilter;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void init(Application app) {
        // With no default passed, the cached config is used, or else a new SplashConfig.
        initWithConfig(app, null);
    }

    private void loadConfig(Context context, SplashConfig defaultConfig) {
        // A config parsed from preferences takes priority over the passed default; a new
        // SplashConfig is used when both are null, so config is never null afterwards.
        String configStr = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig cache = QfqStringUtil.fromJson(configStr, SplashConfig.class);
        if (cache != null) {
            defaultConfig = cache;
        }
        if (defaultConfig == null) {
            defaultConfig = new SplashConfig();
        }
        config = defaultConfig;
    }

    /**
     * 应用初始化时调用
     */
    public void initWithConfig(Application app, SplashConfig config) {
        // Other processes skip setup, so config stays null there and no lifecycle observer is
        // added.
        if (!AppInfoUtil.isMainProcess(app)) {
            return;
        }
        loadConfig(app, config);
        // Registration runs in the checkSupport callback, which passes whether relaunching from
        // the background is supported.
        SplashSwitch.getInstance()
                .checkSupport(
                        (isSupport) -> {
                            // 是否支持从后台拉起闪屏
                            registerLifecycle(app, isSupport);
                        });
    }
}
