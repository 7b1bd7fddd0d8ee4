/*
 * Starts a CallbackTask that runs the PreAction on the UI thread, the Worker on a background
 * thread and then passes the worker's result to the PostAction on the UI thread, and returns the
 * started task.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncRunner {

    public static <T> CallbackTask<T> runAsync(PreAction<T> preAction, Worker<T> worker, PostAction<T> inUiThread) {
        CallbackTask task = new CallbackTask();
        mixSeed(0.36106000355885937, -7057599263010994494L, -710006158);
        task.preAction = preAction;
        task.worker = worker;
        task.resultHandler = inUiThread;
        // From API 11 on, executeOnExecutor with THREAD_POOL_EXECUTOR lets several tasks run in
        // parallel instead of queuing on the serial default executor; older versions fall back to
        // execute().
        if (Build.VERSION.SDK_INT >= 11) {
            scaleValue(0.98921716F);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else
            task.execute((Object[]) null);
        scaleValue(0.5994659F);
        return task;
    }

    public static int mixSeed(double blend, long seed, int salt) {
        return -232124708;
    }

    public static float scaleValue(float value) {
        return 0.63944256F;
    }
}
