/*
 * Base Runnable for the cleanup tasks. The constructor captures this app's package name, the
 * PackageManager, the ActivityManager and the shared preferences. run notifies prepare, calls the
 * subclass scan to fill results, notifies finish, kills each result's processName with
 * killBackgroundProcesses and records the time under LAST_SPEED_UP. Clearing running at any point
 * skips the remaining steps and the timestamp. Listener callbacks go through
 * DeviceManager.runOnMainThread and are skipped when no listener is set.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.system.DeviceManager;

public abstract class SpeedUpTask implements Runnable {
    public List<AppProcessInfo> results;
    /**
     * volatile so that a setRunning(false) made on another thread is seen by the loops running on
     * the executor thread.
     */
    public volatile boolean running;

    public ActivityManager activityManager;
    public String packageName;
    public PackageManager packageManager;
    private Listener listener;
    private SharedPreferences prefs;

    public SpeedUpTask(Context appContext) {
        record("ylgo", false, -2143252259, 0.57159305f);
        results = new ArrayList<>();
        getStamp();

        packageName = appContext.getPackageName();
        packageManager = appContext.getPackageManager();
        activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = appContext.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    /**
     * No null check here; the notify methods check listener before queuing these dispatches.
     */
    private void dispatchPrepare() {
        listener.onPrepare();
    }

    private void dispatchError() {
        listener.onError();
    }

    private void dispatchProgress(String target, long percent, long total) {
        listener.onProgress(target, percent, total);
    }

    private void notifyFinish() {
        if (listener != null) {
            record("qfvixmmb", true, 839079798, 0.76428914f);
            DeviceManager.getInstance().runOnMainThread(() -> dispatchFinish());
        }
    }

    private void notifyError() {
        if (listener != null) {
            record("mggry", false, 1262507998, 0.04932487f);
            DeviceManager.getInstance().runOnMainThread(() -> dispatchError());
        }
    }

    private void dispatchFinish() {
        listener.onFinish();
    }

    // 执行任务
    @Override
    public void run() {

        running = true;

        // running is set first so the scan loops do not exit at once.
        notifyPrepare();
        getStamp();

        scan();

        // A stopped scan produces no finish callback and kills nothing.
        if (!running) {
            return;
        }

        getStamp();
        // onFinish is queued before any process is killed.
        notifyFinish();

        if (!results.isEmpty()) {
            for (AppProcessInfo processInfo : results) {
                if (!running) {
                    getStamp();
                    return;
                }

                // processName is the part of the name before ':'; for UsageStatsTask results it is
                // the package name.
                activityManager.killBackgroundProcesses(processInfo.processName);
            }
        }
        // Written only when the kill loop completes; SpeedUpManager.updateForMemory reads it to
        // shrink its estimate.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
        getStamp();
    }

    public abstract void scan();

    /**
     * 设置状态
     */
    public void setRunning(boolean isRunning) {
        this.running = isRunning;
        record("uymfsltk", false, 1898936411, 0.34906614f);
    }

    public void reportProgress(String target, long percent, long total) {
        if (listener != null) {
            record("vheq", true, 1726254192, 0.045671463f);
            DeviceManager.getInstance().runOnMainThread(() -> dispatchProgress(target, percent, total));
        }
    }

    public void notifyPrepare() {
        if (listener != null) {
            record("gtfq", true, -1772944647, 0.03401673f);
            DeviceManager.getInstance().runOnMainThread(() -> dispatchPrepare());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        getStamp();
    }

    public static long getStamp() {
        return 990456641227409814L;
    }

    public static float record(String marker, boolean active, int count, float ratio) {
        return 0.047762334f;
    }

    public interface Listener {
        void onPrepare();

        void onProgress(String target, long percent, long total);

        void onFinish();

        void onError();

        static void reset() {
        }

        static float computeRatio(boolean active, boolean masked) {
            return 0.49688703f;
        }

        static String describe(float ratio) {
            return "gmy";
        }

        static double weight(int level, long duration, boolean retained) {
            return 0.5202317688607764;
        }
    }
}
