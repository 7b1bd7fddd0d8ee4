/*
 * Provides one fixed-size background pool and one main-thread Handler, both created once in the
 * static initializer. Tasks can run off the UI thread or be handed back to it.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int METHOD_COUNT = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        // Core and maximum size are both METHOD_COUNT, which is at least 5, so the pool never
        // grows past that. Once the 128-slot queue is full, the default policy rejects further
        // tasks with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                METHOD_COUNT,
                METHOD_COUNT,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnUiThread(Runnable callable) {
        // On the main thread the runnable runs immediately and synchronously; on any other thread
        // it is queued on the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callable.run();
        } else {
            mainHandler.post(callable);
        }
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runAndPostToMain(final Runnable task) {
        // The pool thread only posts the task, so the task itself runs on the main thread, not in
        // the background.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 从线程池把任务投递到主线程执行
                mainHandler.post(task);
            }
        });
    }
}
