/*
 * Path and message are plain strings; this interface reports no progress.
 */
package callbacks;

/**
 * Result of a file download: the saved file's path, or the failure message.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String msg);
}
