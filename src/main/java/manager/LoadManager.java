/*
 * Singleton that turns a request into an AdEvent, keeps its callback in a map keyed by that event,
 * and runs the download on a two-thread pool whose queue hands out the highest priority first. A
 * worker reads the whole body into memory and stores it on the event as a LoadResponse. It then
 * removes the callback and posts onLoaded or onError on the main thread.
 */
package manager;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.loader.LoadCallback;
import app.loader.RequestWrapper;
import event.AdEvent;
import request.LoadResponse;
import request.RingtoneDownloader;

/**
 * Downloads files over HTTP on a small worker pool, higher priority first, optionally only a byte
 * range; each finished download is handed to its callback on the main thread.
 */
public class LoadManager {
    private static final LoadManager INSTANCE = new LoadManager();

    private final Map<AdEvent, LoadCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * The comparator puts the higher priority first, so with both workers busy a task of priority
     * 5 runs before one of 1. A task given to an idle worker runs at once, and changing the
     * priority later does not reorder tasks already queued.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(11, (a, b) -> Integer.compare(((Task) b).event.getPriority(), ((Task) a).event.getPriority())));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Queues the file with the given priority and reports it to the callback when done.
     */
    public void download(RingtoneDownloader url, LoadCallback callback, int priority) {
        AdEvent event = new AdEvent(url.getUrl());
        event.setPriority(priority);
        if (callback != null) {
            // With a null callback the download still runs, but no one is told when it ends.
            callbacks.put(event, callback);
        }
        start(event);
    }

    public void setPriority(AdEvent event, int priority) {
        event.setPriority(priority);
    }

    public void setRange(AdEvent event, int min, int max) {
        event.setRange(min, max);
    }

    /**
     * True once the download has its response; otherwise the callback hears of it when it ends.
     */
    public boolean isReady(AdEvent event, LoadCallback callback) {
        // A response is stored even for HTTP errors, so true also covers a finished 4xx or 5xx
        // download.
        if (event.getResponse() != null) {
            return true;
        }
        if (callback != null) {
            // Registering replaces any callback already kept for this event.
            callbacks.put(event, callback);
        }
        return false;
    }

    public void start(AdEvent event) {
        executor.execute(new Task(event));
    }

    private class Task implements Runnable {
        final AdEvent event;

        Task(AdEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            Exception error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(event.getUrl()).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // The default max of -1 is below min 0, so no header is sent; setRange(100, 199)
                // sends bytes=100-199.
                if (event.getRangeMax() >= event.getRangeMin()) {
                    connection.setRequestProperty("Range", "bytes=" + event.getRangeMin() + "-" + event.getRangeMax());
                }
                int code = connection.getResponseCode();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Codes of 400 and up read the error stream, which may be null; whatever body
                // arrives is still kept.
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                event.setResponse(new LoadResponse(code, out.toByteArray()));
                if (code >= 400) {
                    // Any code of 400 or more becomes an IOException passed to onError; a 3xx code
                    // counts as loaded.
                    error = new java.io.IOException("HTTP " + code);
                }
            } catch (Exception e) {
                error = e;
            }
            // Removing the callback here means each one is called once at most; a finished event
            // with no callback ends silently.
            final LoadCallback callback = callbacks.remove(event);
            if (callback == null) {
                return;
            }
            final Exception failure = error;
            mainHandler.post(() -> {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    // The result is a one-item list that wraps the event together with its
                    // callback.
                    callback.onLoaded(Collections.singletonList(new RequestWrapper(event, callback)));
                }
            });
        }
    }
}
