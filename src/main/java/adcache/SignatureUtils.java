/*
 * Ends the app by removing each of its tasks, finishing the current activity's affinity, and then
 * killing this process.
 */
package adcache;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Closes the app: every task of the app is finished and removed, then the process ends.
 */
public class SignatureUtils {

    public static void killAllTasksAndExit(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    // Removing the tasks first also clears them from recents, so a restart begins
                    // with a new task.
                    task.finishAndRemoveTask();
                }
            }
        }
        // Finishes the remaining activities of this task before the process is killed.
        activity.finishAffinity();
        // Kills the current process; code after this call should not be expected to run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
