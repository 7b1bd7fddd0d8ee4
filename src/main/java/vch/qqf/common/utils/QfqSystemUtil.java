/*
 * Reads manifest meta-data, the current process name and the app version, and tells whether the
 * code runs in the main process. Version lookups go to AppVersionUtils.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

import app.ads3.AppVersionUtils;

/**
 * App and process information helpers of the Qfq common library.
 */
public class QfqSystemUtil {

    /** Returns the manifest meta-data value under key as text, or "" when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any meta-data type is turned into text with String.valueOf, so an integer 5 comes
            // back as "5". A missing key, a missing bundle or a lookup error all give "".
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application.getProcessName; older versions
        // search the running processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        // null when the service is unavailable or the process list has no entry for this pid.
        return null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // An unknown process name counts as main, so code gated on this still runs when the name
        // cannot be found; any other named process, such as the package name plus ":push", does
        // not count.
        return processName == null || context.getPackageName().equals(processName);
    }

    public static String getVersionName(Context context) {
        return AppVersionUtils.getAppVersionName(context);
    }

    public static int getVersionCode(Context context) {
        // The version code is narrowed to int, so a value above Integer.MAX_VALUE would wrap.
        return (int) AppVersionUtils.getAppVersionCode(context);
    }
}
