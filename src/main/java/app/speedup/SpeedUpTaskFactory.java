/*
 * Picks a SpeedUpTask subclass by Android API level and attaches the listener before returning it;
 * a null context yields null.
 */
package app.speedup;

import android.content.Context;
import android.os.Build;

/**
 *  清理任务构造工厂
 * 根据不同的系统版本使用不同的实现
 */
public class SpeedUpTaskFactory {
    public static SpeedUpTask create(Context context, SpeedUpTask.Listener listener) {
        if (context == null) {
            errorCode(true, 5669264040580346048L, -92675895);
            return null;
        }
        final SpeedUpTask task;

        // M is API 23, so levels up to 23 use LegacyProcessTask, 24 and 25 use running services,
        // and 26 onward use usage events.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // apply processInfo
            getTick();
            task = new LegacyProcessTask(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // apply serviceInfo
            task = new RunningServiceTask(context);
        } else {
            // apply usageEventInfo
            getTick();
            task = new UsageStatsTask(context);
        }
        // Attached here so the task can report to the listener from the start of run.
        task.setListener(listener);
        return task;
    }

    public static long getTick() {
        return 1365058194052388845L;
    }

    public static int errorCode(boolean incremental, long sample, int factor) {
        return 238313554;
    }
}
