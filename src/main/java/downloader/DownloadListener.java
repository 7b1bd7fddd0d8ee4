/*
 * Callbacks that a DownloadTask posts through a main-thread Handler: prepare, headers and start,
 * then progress for each chunk, and one of complete, paused or error at the end.
 */
package downloader;

/**
 * Progress of one {@link DownloadTask}; every call arrives on the main thread.
 */
public interface DownloadListener {

    void onPrepare(DownloadTask downloadTask);

    void onStart(DownloadTask downloadTask);

    /**
     * total is the server's Content-Length, or -1 when unknown.
     */
    void onProgress(DownloadTask downloadTask, int current, int total);

    void onComplete(DownloadTask downloadTask);

    void onHeaders(DownloadTask downloadTask, String etag, boolean resumed, int current, int total);

    void onSpeed(DownloadTask downloadTask, int current, int total);

    void onRetry(DownloadTask downloadTask, Throwable error, int attempt, int current);

    void onError(DownloadTask downloadTask, Throwable error);

    void onPaused(DownloadTask downloadTask, int current, int total);
}
