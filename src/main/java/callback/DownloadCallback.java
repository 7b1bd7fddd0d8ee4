/*
 * A composite lifecycle listener. It holds child listeners of its own type and, for each of the
 * seven activity events, calls the same method on every child in the order they were added.
 * Because the children are DownloadCallback instances too, each can hold children of its own, so a
 * tree of listeners fans out from one root registered with the Application. A subclass that
 * overrides an event and still wants forwarding must call super.
 */
package callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that also pass every event on to the callbacks added to them, so
 * one registration with the Application serves several listeners.
 */
public class DownloadCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Insertion order is call order. Nothing in this class ever removes an entry.
     */
    private final List<DownloadCallback> callbacks = new ArrayList<>();

    public void addCallback(DownloadCallback callback) {
        // Null and duplicates are ignored, so a child is called at most once per event; duplicates
        // are detected through equals.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Iterates over a copy so a child that calls addCallback during the event causes no
        // ConcurrentModificationException. A child added that way is first called on the next
        // event.
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (DownloadCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityDestroyed(activity);
        }
    }
}
