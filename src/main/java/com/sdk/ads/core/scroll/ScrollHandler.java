/*
 * Implements the ad cache's view factory. Given the current view or null, it returns the view to
 * show for the status, and builds a new one only when it is needed.
 */
package com.sdk.ads.core.scroll;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import loading.AdCache;

/**
 * The loading-status view the ad SDK registers once its config is in: a centred progress bar over
 * the activity while the status is "loading", hidden once it is "loaded".
 */
public class ScrollHandler implements AdCache.ViewFactory {

    @Override
    public View createView(AdCache.ActivityDelegate activityDelegate, View view, int actionType) {
        if (view == null) {
            // With no view yet, only the loading status builds one. Any other status returns null,
            // so no view is created just to be hidden.
            if (actionType != AdCache.STATUS_LOADING) {
                return null;
            }
            FrameLayout layout = new FrameLayout(activityDelegate.getContext());
            ProgressBar progressBar = new ProgressBar(activityDelegate.getContext());
            layout.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view = layout;
        }
        // An existing view is reused and only toggled: visible while loading, gone for every other
        // status.
        view.setVisibility(actionType == AdCache.STATUS_LOADING ? View.VISIBLE : View.GONE);
        return view;
    }
}
