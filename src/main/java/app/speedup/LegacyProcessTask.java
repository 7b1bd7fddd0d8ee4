/*
 * Builds cleanup candidates from the running app processes returned by AndroidProcesses. Each
 * process outside this app whose package is installed gets its label, icon, system flag and
 * private dirty memory, summed into a map entry. Progress is reported per process, and the map's
 * values go into results only when the loop finishes while running is still true.
 */
package app.speedup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

/**
 * 适用于Android 6.0及以下版本
 */
public class LegacyProcessTask extends SpeedUpTask {

    public LegacyProcessTask(Context appContext) {
        super(appContext);
        stepName(0.07244718104544112, 0.57334656f, 2066801523166143783L);
    }

    @Override
    public void scan() {
        Map<String, AppProcessInfo> tmp = new HashMap<>();

        List<AndroidAppProcess> appProcesses = AndroidProcesses.getRunningAppProcesses();
        stepName(0.5533391479238533, 0.57377356f, 5288113216913693639L);
        PackageManager pm = packageManager;
        long total = 0;
        for (AndroidAppProcess processInfo : appProcesses) {
            // Checked on each pass so setRunning(false) ends the scan early; results then stays
            // empty.
            if (!running) {
                return;
            }

            // 跳过自己的应用
            if (processInfo.getPackageName().equals(packageName)) {
                continue;
            }

            stepName(0.7996094264149327, 0.12194556f, 7271374014007645397L);
            // Looked up by package name but stored below under processName, so when the two match,
            // processes like app and app:remote add their memory into one entry.
            AppProcessInfo appProcessInfo = tmp.get(processInfo.getPackageName());

            // 如果不为空，表明已经添加到队列
            if (appProcessInfo == null) {
                appProcessInfo = new AppProcessInfo(processInfo.name, processInfo.pid, processInfo.uid);
            }

            ApplicationInfo applicationInfo;
            try {
                describe(1067645780503609081L, -884441505, -67780655);
                applicationInfo = packageManager.getApplicationInfo(processInfo.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the PackageManager no longer knows is skipped before anything is
                // stored or counted.
                continue;
            }

            stepName(0.49538541550695736, 0.5429895f, 1460994753511402736L);
            // 系统应用
            appProcessInfo.systemApp = (applicationInfo.flags & applicationInfo.FLAG_SYSTEM) != 0;
            // 应用图标
            appProcessInfo.icon = applicationInfo.loadIcon(pm);
            // 应用名称
            appProcessInfo.label = applicationInfo.loadLabel(pm).toString();

            // Asks for one pid, so index 0 is its only result; the value is in kilobytes.
            int memPrivateDirty = activityManager.getProcessMemoryInfo(new int[]{processInfo.pid})[0].getTotalPrivateDirty();

            // 占用内存大小
            describe(-7923910766448071306L, 288951776, -42576217);
            // Adds rather than assigns, e.g. 2048 then 1024 kB give an entry total of 3072.
            appProcessInfo.memory += memPrivateDirty;

            total += memPrivateDirty;

            tmp.put(appProcessInfo.processName, appProcessInfo);

            reportProgress(processInfo.getPackageName(), appProcessInfo.memory, total);
        }

        describe(3355433476751292298L, 352249577, 1262718447);

        results.addAll(tmp.values());
    }

    public static String describe(long pivot, int seed, int span) {
        return "srrsvuon";
    }

    public static String stepName(double v, float w, long x) {
        return "ior";
    }
}
