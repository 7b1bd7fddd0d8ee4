/*
 * Static entry points for the host app. Initialization, listener registration and callback
 * registration are each passed straight to the AdInitManager singleton. The class also checks
 * whether the caller runs in the app's main process and preloads the X5 web kernel through QbSdk,
 * with no dependence between these calls in the shown code.
 */
package belrarex;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.AdConfig;
import ads.InitCallback;
import app.ads2.ResultCallback;
import app.ads.AdInitManager;

/**
 * 对外初始化入口类
 */
public class SdkInitializer {

    /**
     * 初始化SDK
     * @param application 应用
     * @param config      配置信息
     * @param callback    初始化信息回调
     */
    public static void init(final Application application, final AdConfig config, InitCallback callback) {
        AdInitManager.getInstance().init(application, config, callback);
    }

    /**
     * Checks whether the current process is the main process of the application.
     */
    public static boolean isMainProcess(final Application application) {
        // The running-process entry whose pid equals this process's pid is found, and its name is
        // compared with the package name. No matching entry yields false.
        final int pid = android.os.Process.myPid();
        final ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * 预加载X5内核
     * @param context  上下文参数
     */
    public static void initX5(Application context) {
        // Both callbacks are empty, so the outcome of the kernel load is not acted on.
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        // Both flags go into the settings map, which is applied before initX5Environment is
        // called.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(context, preInitCallback);
    }

    /**
     *
     * 设置SDK广告数据获取监听
     * @param listener 广告回调
     * @see ResultCallback
     */
    public static void registerListener(ResultCallback listener) {
        // The listener is handed to checkChannelMatch rather than stored here.
        AdInitManager.getInstance().checkChannelMatch(listener);
    }

    /**
     *  传递初始化完成的回调参数
     * @param callback 初始化完成的回调
     */
    public static void registerConfig(InitCallback callback) {
        AdInitManager.getInstance().addCallbackAndStart(callback);
    }
}
