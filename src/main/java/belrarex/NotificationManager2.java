/*
 * A process-wide singleton. A key maps to a list of receivers; each listener type is wrapped as a
 * Receiver that calls its own method. A post copies the list under the lock, then runs it on the
 * main thread, right away or through a handler. While a key is being delivered on the main thread,
 * a further post to the same key is dropped.
 */
package belrarex;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-app message bus keyed by a string (a popup id, a page url key, a share url): listeners
 * registered under a key hear every message posted to that key, on the main thread, until the
 * key is unregistered or cancelled.
 */
public class NotificationManager2 {
    private static final NotificationManager2 INSTANCE = new NotificationManager2();

    private final Map<String, List<Receiver>> receivers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keys now being delivered. It is touched only inside the main-thread runnable, so it needs no
     * lock.
     */
    private final Set<String> delivering = new HashSet<>();

    private interface Receiver {
        void receive(String message);
    }

    public interface Listener {
        void onNotify(String msg);
    }

    public interface NotificationListener {
        default void onNotify(String message) {
        }

        default void onEvent(String eventName) {
        }
    }

    public interface EventListener {
        void onEvent(String event);
    }

    public interface ShareResultListener {
        void onResult(String result);
    }

    public static NotificationManager2 getInstance() {
        return INSTANCE;
    }

    public void subscribe(String key, Listener listener) {
        add(key, listener::onNotify);
    }

    public void register(String key, NotificationListener listener) {
        // Both callbacks get the same message, onNotify first; the unused one defaults to doing
        // nothing.
        add(key, message -> {
            listener.onNotify(message);
            listener.onEvent(message);
        });
    }

    public void register(String key, EventListener listener) {
        add(key, listener::onEvent);
    }

    public void register(String key, ShareResultListener listener) {
        add(key, listener::onResult);
    }

    /**
     * Drops every receiver of the key at once; a delivery that has already copied the list still
     * reaches them with its message.
     */
    public synchronized void unregister(String key) {
        receivers.remove(key);
    }

    public void cancel(String key) {
        unregister(key);
    }

    public void postNotification(String key, String message) {
        deliver(key, message);
    }

    public void sendEvent(String key, String message) {
        deliver(key, message);
    }

    /**
     * Posts the key itself as the message.
     */
    public void notifyEvent(String key) {
        // With register(key, EventListener), the listener hears its own key as the event.
        deliver(key, key);
    }

    private synchronized void add(String key, Receiver receiver) {
        // A null key or listener is ignored. A listener added twice is not merged and hears each
        // message twice.
        if (key == null || receiver == null) {
            return;
        }
        List<Receiver> list = receivers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(key, list);
        }
        list.add(receiver);
    }

    private void deliver(String key, String message) {
        final List<Receiver> targets;
        synchronized (this) {
            List<Receiver> list = receivers.get(key);
            if (list == null || list.isEmpty()) {
                return;
            }
            // The copy lets receivers register or unregister during delivery without a
            // ConcurrentModificationException.
            targets = new ArrayList<>(list);
        }
        Runnable run = () -> {
            // A receiver that posts to its own key (a popup's closeAd telling its finish) is not told again.
            if (!delivering.add(key)) {
                return;
            }
            try {
                for (Receiver receiver : targets) {
                    receiver.receive(message);
                }
            } finally {
                // Runs even if a receiver throws, so the key is not left blocked; the receivers
                // after the failing one still miss that message.
                delivering.remove(key);
            }
        };
        // On the main thread, delivery ends before deliver returns; from other threads it is
        // queued, and a post to a key with no receivers does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }
}
