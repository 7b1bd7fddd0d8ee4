/*
 * Checks whether another app was used recently, for a page shown in an Activity or a Fragment
 * host. Both paths check usage-access permission first: without it the settings screen is started
 * and nothing is answered, and with it the result goes back to the page as a JavaScript call. The
 * host must also implement JsEvaluator, because it is cast to one.
 */
package app.ads3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.adsdk.lib.core.model.bean.ReportRecord;

import web.JsEvaluator;

/**
 * QFQ2019.checkIfAppHasRunning: tells the page (its callback, with 1 or 0) whether the app
 * record.pkgName was in use within the last record.timestamp seconds. Without usage access the
 * settings screen is opened first (request code 17); the host asks again when it returns.
 */
public class UsageAccessHelper {

    public static final int REQUEST_CODE_USAGE_ACCESS = 17;

    public static void queryAppRunning(ReportRecord record, Activity host) {
        if (record == null || host == null) {
            return;
        }
        if (!hasUsageAccess(host)) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE_USAGE_ACCESS);
            return;
        }
        // The cast throws ClassCastException when the host activity does not implement
        // JsEvaluator.
        answer(record, host, (JsEvaluator) host);
    }

    public static void queryAppRunning(ReportRecord record, Fragment host) {
        if (record == null || host == null || host.getActivity() == null) {
            return;
        }
        if (!hasUsageAccess(host.getActivity())) {
            // Starting the screen from the Fragment delivers the result to the Fragment's
            // onActivityResult with request code 17.
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE_USAGE_ACCESS);
            return;
        }
        answer(record, host.getActivity(), (JsEvaluator) host);
    }

    private static void answer(ReportRecord record, Context context, JsEvaluator page) {
        int result = hasRunSince(context, record.pkgName, record.timestamp) ? 1 : 0;
        if (!AppUtils2.isBlank(record.callback)) {
            // With callback "cb" and a recent use, the page runs javascript:cb('1'); with no use
            // it gets '0'.
            page.evaluate("javascript:" + record.callback + "('" + result + "')");
        }
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as no access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String pkgName, int seconds) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || AppUtils2.isBlank(pkgName)) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The 1000L factor makes the multiplication long, so a large seconds value cannot overflow
        // int; for example, 3600 seconds looks back one hour.
        long since = now - seconds * 1000L;
        // Daily buckets can start before since, so each stat's getLastTimeUsed is checked against
        // since as well.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, now);
        if (stats != null) {
            for (UsageStats stat : stats) {
                if (pkgName.equals(stat.getPackageName()) && stat.getLastTimeUsed() >= since) {
                    return true;
                }
            }
        }
        return false;
    }
}
