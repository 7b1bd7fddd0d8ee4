/*
 * Static registry from source name to listener. setSource replaces any earlier listener under the
 * same name and ignores a null name. report removes the listener before calling it, so each
 * registration fires at most once, and an unknown source does nothing.
 */
package popup;

import java.util.HashMap;
import java.util.Map;

import ad.callback.ActionListener;

/**
 * Links a result popup to whoever opened it: the opener registers a listener under a source name,
 * and the popup reports its result data to that listener when it closes (once).
 */
public class PopupTracker {

    private static final Map<String, ActionListener> listeners = new HashMap<>();

    public static synchronized void setSource(String source, ActionListener listener) {
        if (source != null) {
            listeners.put(source, listener);
        }
    }

    public static void report(String source, String data) {
        ActionListener listener;
        synchronized (PopupTracker.class) {
            listener = listeners.remove(source);
        }
        // The listener runs after the lock is released, so a slow listener does not block other
        // threads.
        if (listener != null) {
            listener.onLoaded(data);
        }
    }
}
