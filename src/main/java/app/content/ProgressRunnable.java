/*
 * Carries one progress snapshot (the path index, the file and the running total) and passes it to
 * FetchTask.reportProgress when run. FetchTask posts it to the main thread.
 */
package app.content;

import java.io.File;

public final class ProgressRunnable implements Runnable {
    public final FetchTask scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressRunnable(FetchTask fetchTask, int i, File file, long size) {
        this.scanner = fetchTask;
        this.index = i;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.reportProgress(index, file, size);
    }

}
