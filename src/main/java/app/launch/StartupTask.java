/*
 * Base for startup tasks: start stores the context and posts run(callback) to the shared
 * TaskExecutor, so subclass work runs there instead of on the caller's thread. isRunning reads the
 * volatile running flag, which this class never sets.
 */
package app.launch;

import android.content.Context;

import app.executor.TaskExecutor;

public abstract class StartupTask {
    public volatile boolean running = false;
	public String label;
	public Context context;

    public void start(final Context context, final ResultCallback callback) {
        // Stored before posting, so run can already read this.context.
        this.context = context;
        postToExecutor(new Runnable() {
            @Override
            public void run() {
                StartupTask.this.run(callback);
            }
        });
    }

    public void postToExecutor(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }

    public abstract void run(ResultCallback callback);

    public boolean isRunning() {
        return running;
    }

    public abstract String getKey();
}
