/*
 * Answers queries about the running app through ActivityManager, PackageManager and the clipboard
 * service. These cover process name and foreground state, tasks, manifest meta-data, the version
 * name and the clipboard text. Each method queries fresh, keeps no state, and returns null, false
 * or empty when a service or entry is missing.
 */
package adcache;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

/**
 * Process, task, package and clipboard facts about the running app.
 */
public class AppInfoUtil {

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // An unknown process name counts as the main process, so callers run main-process work
        // when the name cannot be determined.
        return processName == null || processName.equals(context.getPackageName());
    }

    private static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application; before that the running processes
        // are scanned for this pid.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses is called again for the loop, so a null on the second call would
        // still throw; the first check covers only the usual case.
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * True when the app has a task with activities, so a new activity can be started in it.
     */
    public static boolean hasActiveTask(Context context) {
        // An Activity context answers for itself: usable unless it is finishing.
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's tasks, so any entry means the app still has a task.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * The first process named like the package decides the result; only IMPORTANCE_FOREGROUND
     * counts, so a visible but not focused app gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data values may be ints or booleans; String.valueOf turns an integer 123 into
            // "123", and a missing key gives null.
            if (appInfo.metaData == null || appInfo.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(appInfo.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, when the package info cannot be read.
            return "";
        }
    }

    /**
     * The text on the clipboard, trimmed; empty when the clipboard holds no text.
     */
    public static String getClipboardCode(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        // Only the first clip item is read; an item holding a URI or intent without text gives
        // empty.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // Trimmed so surrounding spaces or line breaks from copying do not change the result.
        return clip.getItemAt(0).getText().toString().trim();
    }
}
