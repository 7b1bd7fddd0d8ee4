/*
 * Singleton registry of started DownloadTasks. A task adds itself on start and removes itself when
 * its thread ends. cancelAll flags every registered task, so each loop stops at its next chunk.
 */
package downloader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the downloads that are running, so they can be cancelled together.
 */
public class DownloadManagerRx {

    private static final DownloadManagerRx INSTANCE = new DownloadManagerRx();

    private final List<DownloadTask> tasks = new ArrayList<>();

    public static DownloadManagerRx getInstance() {
        return INSTANCE;
    }

    /**
     * A new task for this address; it runs once start() is called.
     */
    public DownloadTask url(String url) {
        return new DownloadTask(this, url);
    }

    /**
     * Stops every running download; each stopped task reports onPaused.
     */
    public static void cancelAll(Context context) {
        List<DownloadTask> running;
        synchronized (INSTANCE.tasks) {
            // Copies and clears the list under the lock, then cancels outside it, so a task that
            // ends meanwhile and calls remove neither blocks nor changes the list being walked.
            running = new ArrayList<>(INSTANCE.tasks);
            INSTANCE.tasks.clear();
        }
        for (DownloadTask task : running) {
            task.cancel();
        }
    }

    void add(DownloadTask task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    void remove(DownloadTask task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }
}
