/*
 * One static ViewFactory, set once, builds or updates the status view, and each ActivityDelegate
 * keeps the view it last got. showStatus asks the factory, passing the current view and the
 * status. When a different view comes back, the old one is detached and the new one is added over
 * android.R.id.content, filling it. startMonitoring and stopMonitoring are shorthand for statuses
 * 1 and 2.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Global loading-status view helper: one factory (set at start-up) builds the status view, and a
 * delegate per activity puts it over the activity's content and updates it with a status code
 * (1 loading, 2 loaded: the factory's view hides itself).
 */
public class AdCache {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    private static final AdCache INSTANCE = new AdCache();

    private static ViewFactory loadingFactory;

    public static AdCache getInstance() {
        return INSTANCE;
    }

    public static void setLoadingFactory(ViewFactory factory) {
        loadingFactory = factory;
    }

    public ActivityDelegate createDelegate(Activity activity) {
        // Delegates made here carry no runnable, so getRunnable returns null for them.
        return new ActivityDelegate(activity, null);
    }

    public interface ViewFactory {
        View createView(ActivityDelegate activityDelegate, View view, int actionType);
    }

    public static class ActivityDelegate {
        private final Activity activity;
        private final Runnable runnable;
        private View statusView;

        public ActivityDelegate(Activity activity, Runnable runnable) {
            this.activity = activity;
            this.runnable = runnable;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRunnable() {
            return runnable;
        }

        public void showStatus(int status) {
            // Without a factory or an activity nothing is shown and the kept view stays as it was.
            if (loadingFactory == null || activity == null) {
                return;
            }
            View view = loadingFactory.createView(this, statusView, status);
            // If the factory returns the same view, it is updated in place and not added again. If
            // it returns null, the old view stays attached while the delegate forgets it.
            if (view != null && view != statusView) {
                if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) statusView.getParent()).removeView(statusView);
                }
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    content.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            statusView = view;
        }

        public void startMonitoring() {
            showStatus(STATUS_LOADING);
        }

        public void stopMonitoring() {
            showStatus(STATUS_LOAD_SUCCESS);
        }
    }
}
