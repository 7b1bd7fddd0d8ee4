/*
 * Builder-style single download. It is made by url(), saveTo and listener set its target and
 * listener, and start() registers it with the manager and streams the response body to the file on
 * a new thread. Listener calls are posted to the main thread in order: onPrepare, onHeaders,
 * onStart, onProgress for each chunk, then onComplete, onPaused or onError. Cancelling only sets a
 * flag that the copy loop checks before writing each chunk.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One file download over HTTP on its own thread, written to the path given by saveTo.
 */
public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadManagerRx manager;
    private final String url;
    private String savePath;
    private DownloadListener listener;
    /**
     * volatile, so the download thread sees a cancel set from another thread.
     */
    private volatile boolean cancelled;

    DownloadTask(DownloadManagerRx manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public DownloadTask saveTo(String path) {
        // Must be set before start(); a null path makes new File throw inside the try, which ends
        // as onError.
        this.savePath = path;
        return this;
    }

    public DownloadTask listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        manager.add(this);
        new Thread(this::download, "download").start();
    }

    public void cancel() {
        cancelled = true;
    }

    private void download() {
        post(l -> l.onPrepare(this));
        HttpURLConnection connection = null;
        int current = 0;
        int total = 0;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.connect();
            int code = connection.getResponseCode();
            // Any status outside 2xx, such as 404, is thrown and reported through onError.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            // -1 when the server sends no length; it is passed on unchanged to the listener.
            total = connection.getContentLength();
            final int length = total;
            final String etag = connection.getHeaderField("ETag");
            post(l -> l.onHeaders(this, etag, false, 0, length));
            post(l -> l.onStart(this));
            File file = new File(savePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // A cancel takes effect only when the next chunk arrives. The bytes already
                    // written stay in the file, and onComplete is not posted.
                    if (cancelled) {
                        final int done = current;
                        post(l -> l.onPaused(this, done, length));
                        return;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    final int done = current;
                    post(l -> l.onProgress(this, done, length));
                }
            }
            post(l -> l.onComplete(this));
        } catch (Exception e) {
            post(l -> l.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Runs on every ending, including cancel and error, so the manager always drops the
            // finished task.
            manager.remove(this);
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(Call call) {
        // The listener is read when each event is raised, so events raised before a listener is
        // set are dropped.
        final DownloadListener l = listener;
        if (l != null) {
            MAIN.post(() -> call.on(l));
        }
    }
}
