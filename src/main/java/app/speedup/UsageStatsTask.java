/*
 * Finds apps that produced usage events in the last five minutes and reports their cache size as
 * the amount to free. Event package names other than this app's are collected into a set. Each
 * installed one is then labeled, flagged and given its cache bytes from StorageStatsManager.
 * Entries with zero bytes are dropped; the rest are reported and added to results as they are
 * found.
 */
package app.speedup;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsTask extends SpeedUpTask {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsTask(Context appContext) {
        super(appContext);

        moveOn();

        // Tasks from the factory run on API 26 or later, so both checks pass there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStats = (UsageStatsManager) appContext.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) appContext.getSystemService(Context.STORAGE_STATS_SERVICE);
        }

        measure(-55900453, "cwvxv", "rgaj", false);
    }

    @Override
    public void scan() {
        // Without the service the scan ends with results empty, so run still reports finish but
        // kills nothing.
        if (usageStats == null) {
            logStep(0.82025594f, true, true);
            return;
        }

        moveOn();

        long endTime = System.currentTimeMillis();
        // 5 * 60 * 1000 is 300,000 ms, a five-minute window ending now.
        long beginTime = endTime - (5 * 60 * 1000);

        UsageEvents usageEvents = usageStats.queryEvents(beginTime, endTime);

        logStep(0.884921f, true, false);

        Set<String> thisResumedApp = new HashSet<>();
        UsageEvents.Event event;
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                return;
            }
            event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);

            if (event.getPackageName().equals(packageName)) {
                pulse(6998436140817223854L);
                continue;
            }
            // The set keeps one copy of each package, however many events it has.
            thisResumedApp.add(event.getPackageName());
        }

        logStep(0.20540011f, true, false);

        long totalFreeSize = 0;

        // packageName here is the loop variable, shadowing the field that holds this app's own
        // package.
        for (String packageName : thisResumedApp) {
            if (!running) {
                return;
            }
            pulse(4754260002578585615L);

            PackageManager pm = packageManager;

            // Usage events give no process, so pid and uid are 0, and processName equals the
            // package name since package names contain no ':'.
            AppProcessInfo process = new AppProcessInfo(packageName, 0, 0);
            ApplicationInfo applicationInfo = null;

            try {
                logStep(0.4503163f, true, false);
                applicationInfo = pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Null here means getApplicationInfo threw, so the package is not installed.
            if (applicationInfo == null) {
                logStep(0.5952749f, false, true);
                continue;
            }

            process.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            process.icon = applicationInfo.loadIcon(pm);

            {
                measure(98811630, "hydpks", "ktifojknyp", false);
                process.label = applicationInfo.loadLabel(pm).toString();
            }

            try {
                StorageStatsManager sstatsM = storageStats;
                if (sstatsM != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Looks up the package on its storage volume for the current user;
                        // getCacheBytes is in bytes.
                        StorageStats stat = sstatsM.queryStatsForPackage(applicationInfo.storageUuid, packageName, android.os.Process.myUserHandle());
                        logStep(0.7598297f, false, true);
                        process.memory = stat.getCacheBytes();
                    }
                }
            } catch (Exception e) {
            }

            moveOn();

            // Covers a missing StorageStatsManager, a failed query and an app with no cache, since
            // all of them leave memory at 0.
            if (process.memory <= 0) {
                continue;
            }

            totalFreeSize += process.memory;
            pulse(7956059766869194122L);
            // Reports this app's cache bytes and the sum so far, e.g. 4,096 then 8,192 give
            // 12,288.
            reportProgress(packageName, process.memory, totalFreeSize);

            results.add(process);
        }
    }

    public static void logStep(float ratio, boolean flagA, boolean flagB) {
    }

    public static void moveOn() {
    }

    public static float measure(int category, String leftTag, String rightTag, boolean toggled) {
        return 0.671068f;
    }

    public static float pulse(long span) {
        return 0.48180556f;
    }
}
