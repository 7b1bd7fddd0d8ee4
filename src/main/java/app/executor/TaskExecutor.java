/*
 * One shared worker runs submitted tasks one after another in submission order, so a slow task
 * delays every task queued after it. The executor is never shut down and lives as long as the
 * process.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor of the start-up tasks: one worker thread, tasks run in order.
 */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
