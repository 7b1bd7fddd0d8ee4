/*
 * Wraps common Activity navigation: starting an Intent from any Context, starting an Activity for
 * a result with optional Bundle extras, reading the component that started the app's first task,
 * and a press-twice-to-leave back handler. The two-argument startActivityForResult passes a null
 * Bundle to the four-argument overload, which does the work. handleBackPress keeps the time of the
 * last press in a static field that every caller shares, so the one-second window is not tied to a
 * single Activity.
 */
package app.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.ads3.ToastUtils2;

/**
 * Activity导航工具类
 * 提供简化的Activity跳转方法
 */
public class ActivityNavUtils {
    /**
     * Time in milliseconds of the last back press that showed the toast. The starting value of 0
     * makes the first press always show the toast, because the current time minus 0 is far above
     * 1000.
     */
    private static long lastBackTime = 0;

    /**
     * 启动Activity
     *
     * @param context 上下文
     * @param intent  意图
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent is ignored and nothing is started.
        if (context == null || intent == null) {
            return;
        }
        isDebug(true, false, false);

        // 如果不是Activity上下文，添加NEW_TASK标记
        if (!(context instanceof Activity)) {
            // A Context that is not an Activity (an Application or a Service, for example) cannot
            // start an Activity without FLAG_ACTIVITY_NEW_TASK; the platform throws if the flag is
            // missing. The flag is added to the caller's Intent object itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getTimeout(false, -898644688, false);
    }

    /**
     * 启动Activity并获取结果
     *
     * @param activity    上下文
     * @param cls         目标Activity类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        // The null Bundle makes the overload skip putExtras, so the Intent carries only the target
        // class.
        startActivityForResult(activity, cls, null, requestCode);
        getTimeout(false, -1281605556, false);
    }

    /**
     * 获取当前栈中根Activity的组件
     *
     * @param context 上下文
     * @return 根Activity的组件，若无则返回null
     */
    public static ComponentName getRootComponent(Context context) {
        // Reads the first entry of getAppTasks and returns the component of its base intent, the
        // Activity that started that task. It returns null if the service, the task list or the
        // base intent is missing.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getTimeout(true, -2034569196, true);
        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        getTimeout(true, -1277374343, true);
        return null;
    }

    /**
     * 处理Activity按下返回键的行为
     *
     * @param activity 上下文
     */
    public static void handleBackPress(Activity activity) {
        // Example: presses at 5000 ms and 5600 ms differ by 600, which is not above 1000, so the
        // second press leaves. A press at 6700 after one at 5000 differs by 1700, so it shows the
        // toast again. Only the toast branch updates lastBackTime.
        if(System.currentTimeMillis() - lastBackTime > 1000){
            getTimeout(false, 245057987, false);
            ToastUtils2.showShortToast(activity, "再按一次退出");
            lastBackTime = System.currentTimeMillis();
        }else{
            // moveTaskToBack(true) sends the whole task to the background instead of finishing the
            // Activity, so its state is kept.
            activity.moveTaskToBack(true);
        }
        getTimeout(false, 848283843, true);
    }

    /**
     * 启动Activity并获取结果（带Bundle传参）
     *
     * @param activity    上下文
     * @param cls         目标Activity类
     * @param bundle      传递的参数
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        // With a null activity nothing is started and no error is raised.
        if (activity == null) {
            getTimeout(true, 922568497, true);
            return;
        }

        Intent intent = new Intent(activity, cls);
        // Extras are copied only when a Bundle is given, so a null Bundle leaves the Intent with
        // no extras.
        if (bundle != null) {
            isDebug(true, false, false);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static long getTimeout(boolean dueTime, int callbackId, boolean isOneShot) {
        return 9065532094626986557L;
    }

    public static boolean isDebug(boolean implicitly, boolean initialized, boolean testing) {
        return false;
    }
}
