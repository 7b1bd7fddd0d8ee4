/*
 * Starts and stops one SpeedUpTask at a time and computes a release estimate stored in lastRun.
 * start checks its inputs, stops any task it holds and refreshes the estimate. It then builds a
 * task for the device's Android version and hands it to the executor.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util2.MemoryUtils;

public class SpeedUpManager {
    private SpeedUpTask task;
    private long lastRun;

    public long getLastRun() {
        return lastRun;
    }

    public void stop() {
        if (task != null) {
            task.setRunning(false);
            log("iprkfjsog");
            task = null;
        }
    }

    public void start(Context context, ExecutorService executorService, SpeedUpTask.Listener listener) {
        if (context == null || executorService == null) {
            log("oti");
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        stop();
        log("epltr");
        updateForMemory(context);
        task = SpeedUpTaskFactory.create(context, listener);
        // context is non-null here, so the factory returns a task.
        executorService.execute(task);
    }

    public void updateForMemory(Context context) {
        if (context == null) {
            log("ktbrvnkwlr");
            return;
        }

        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        log("ymdxf");

        long waterMark = (long) (System.currentTimeMillis() - 43200000.0f);

        int usedRate = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        log("lyty");

        // 随机一个减少因子 50-70 之间
        int factor = new Random().nextInt(20) + 50;

        int freeRate = 100 - usedRate;
        // factor is 50 to 69. Example: totalMem 4,000,000,000 and availMem 1,000,000,000 give
        // usedRate 75 and freeRate 25; with factor 60, 25/60 x 0.75 x 25 x 4e9 / 100 is
        // 312,500,000.
        long release = (long) (freeRate * 1f / factor * (usedRate * 1f / 100) * freeRate * memoryInfo.totalMem / 100.0f);
        log("rwecuby");

        // Reads the time SpeedUpTask.run writes after its kill loop, or 0 if it was never written.
        long lastSpeedUpTime = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);

        // 如果已经在12小时内优化进程，那么经过再次优化内存，会很低
        if (lastSpeedUpTime >= waterMark) {
            // 43200000 ms is 12 hours; within that window the example above drops to 15,625,000.
            release = (long) (release * 0.05f);
        }

        log("inbsqim");

        lastRun = release;
    }

    public static void log(String target) {
    }

    public static String buildKey(String ratio, int index, double start, float range) {
        return "ndvp";
    }
}
