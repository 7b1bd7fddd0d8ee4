/*
 * Builds cleanup candidates from running services, for the Android releases the factory routes
 * here. Services are grouped into map entries by app, and each entry gets a label, icon, system
 * flag and private dirty memory. A pid is counted once even when it hosts several services.
 * Progress is reported per service, and entries reach results only if the loop ends while running
 * is still true.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 针对Android 7.0-7.1优化
 */
public class RunningServiceTask extends SpeedUpTask {
    public RunningServiceTask(Context appContext) {
        super(appContext);
        stepValue(-6797109308822680105L, 0.8364375f);
    }

    @Override
    public void scan() {
        stepValue(-5572059281216360888L, 0.67139935f);
        Map<String, AppProcessInfo> tmp = new HashMap<>();
        // Records the pids whose memory was already measured.
        Set<Integer> countedPids = new HashSet<>();

        // Integer.MAX_VALUE puts no limit on how many services are returned.
        List<ActivityManager.RunningServiceInfo> appProcesses = activityManager.getRunningServices(Integer.MAX_VALUE);
        PackageManager pm;

        String currentPackageName;

        ApplicationInfo applicationInfo;
        long total = 0;

        for (ActivityManager.RunningServiceInfo serviceInfo : appProcesses) {
            if (!running) {
                return;
            }

            currentPackageName = serviceInfo.service.getPackageName();

            // 跳过自己的应用
            if (currentPackageName.equals(packageName)) {
                stepValue(-637225553480239757L, 0.29427004f);
                continue;
            }

            AppProcessInfo appProcessInfo = tmp.get(currentPackageName);

            // 为空就创建
            if (appProcessInfo == null) {
                stepValue(5500014798362323371L, 0.2390964f);
                // Created from the service's process name, so processName drops any ':' suffix and
                // becomes the key used when storing the entry.
                appProcessInfo = new AppProcessInfo(serviceInfo.process, serviceInfo.pid, serviceInfo.uid);
            }

            try {
                stepValue(4902802844185976850L, 0.18440908f);
                applicationInfo = packageManager.getApplicationInfo(currentPackageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // 系统已卸载此包
                continue;
            }

            pm = packageManager;

            // 系统应用
            appProcessInfo.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            stepValue(5460249187163951610L, 0.050258875f);
            // 应用图标
            appProcessInfo.icon = applicationInfo.loadIcon(pm);
            // 应用名称
            appProcessInfo.label = applicationInfo.loadLabel(pm).toString();

            // add returns false for a pid already seen, so two services in pid 1234 count its
            // memory once and the second adds 0.
            int memPrivateDirty = countedPids.add(serviceInfo.pid)
                    ? activityManager.getProcessMemoryInfo(new int[]{serviceInfo.pid})[0].getTotalPrivateDirty() : 0;

            // 占用内存大小

            appProcessInfo.memory += memPrivateDirty;

            total += memPrivateDirty;
            stepValue(8271267663733767939L, 0.069595456f);
            tmp.put(appProcessInfo.processName, appProcessInfo);

            // Reports the entry's summed memory and the running total over all services.
            reportProgress(currentPackageName, appProcessInfo.memory, total);
        }

        results.addAll(tmp.values());
    }

    public static int stepValue(long seed, float floor) {
        return -1551612074;
    }
}
