/*
 * Wraps loading.AdCache's per-activity delegate behind a start/release pair. It also keeps a
 * process-wide record of containers that have been given an ad. That record uses weak keys, so it
 * never keeps a view alive.
 */
package adcache;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-activity loading state of ad requests: a delegate shows the shared loading view over the
 * activity while ads load ({@link loading.AdCache}), and the containers that have been handed an
 * ad are remembered.
 */
public class AdCache {
    private static final AdCache INSTANCE = new AdCache();
    /**
     * Weak keys drop a container's entry once the view is collected; the synchronized wrapper
     * allows marking from any thread.
     */
    private static final Map<ViewGroup, Boolean> shownContainers = Collections.synchronizedMap(new WeakHashMap<>());

    public static AdCache getInstance() {
        return INSTANCE;
    }

    /**
     * Marks the container as holding a requested ad.
     */
    public static void markShown(ViewGroup container) {
        // A null container is ignored.
        if (container != null) {
            shownContainers.put(container, Boolean.TRUE);
        }
    }

    /**
     * Each call creates a fresh delegate, so the caller must keep this object to release the same
     * one it started.
     */
    public ActivityDelegate getDelegate(Activity activity) {
        return new ActivityDelegate(loading.AdCache.getInstance().createDelegate(activity));
    }

    public static class ActivityDelegate {
        private final loading.AdCache.ActivityDelegate delegate;

        ActivityDelegate(loading.AdCache.ActivityDelegate delegate) {
            this.delegate = delegate;
        }

        /** Shows the loading view. */
        public void start() {
            // Call release on the same object later; an unmatched start leaves the loading view
            // shown.
            delegate.startMonitoring();
        }

        /** Hides the loading view. */
        public void release() {
            delegate.stopMonitoring();
        }
    }
}
