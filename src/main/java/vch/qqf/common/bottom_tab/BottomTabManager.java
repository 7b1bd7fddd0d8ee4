/*
 * Holds at most one observer, set by the main screen, and delivers tab requests to it on the main
 * thread. A new observer replaces the old one. Requests made while none is set are dropped, not
 * queued.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Asks the main screen to switch to a bottom tab: {@link #putValue} passes the tab name (or
 * action) to the main screen's observer on the main thread.
 */
public class BottomTabManager {
    private static final BottomTabManager instance = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return instance;
    }

    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    public void putValue(String value) {
        // On the main thread the observer runs at once, inside putValue; from any other thread it
        // runs later through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(value);
        } else {
            mainHandler.post(() -> dispatch(value));
        }
    }

    private void dispatch(String value) {
        // Read into a local so that removeObserver between the check and the call cannot cause a
        // null call. For posted requests, the observer used is the one set when the post runs, not
        // when putValue was called.
        Observer<String> current = observer;
        if (current != null) {
            current.onChanged(value);
        }
    }
}
