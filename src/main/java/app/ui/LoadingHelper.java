/*
 * showLoading and hideLoading both post their work to the activity's UI thread and find the
 * overlay by a fixed tag on the content view, so the two calls pair up without the singleton
 * keeping any reference.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading overlay that a web page shows over its activity (QFQ.showLoading / hideLoading).
 */
public class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();
    private static final String TAG_LOADING = "app.ui.LoadingHelper";

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void showLoading(final Activity activity, final String text) {
        if (activity == null) {
            return;
        }
        // Posting to the UI thread lets callers invoke this from any thread.
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View old = content.findViewWithTag(TAG_LOADING);
            // Removes an earlier overlay, so repeated calls leave one overlay showing the latest
            // text.
            if (old != null) {
                content.removeView(old);
            }
            LinearLayout box = new LinearLayout(activity);
            box.setTag(TAG_LOADING);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // Clickable so taps on the dimmed area do not reach the page beneath.
            box.setClickable(true);
            box.setBackgroundColor(Color.parseColor("#66000000"));
            box.addView(new ProgressBar(activity));
            // Null or empty text shows the spinner alone.
            if (!TextUtils.isEmpty(text)) {
                TextView tv = new TextView(activity);
                tv.setTextColor(Color.WHITE);
                tv.setText(text);
                box.addView(tv);
            }
            // Match-parent size covers the whole content area.
            content.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }

    public void hideLoading(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Does nothing when no overlay or content view is found, so extra hide calls have no
            // effect.
            View old = content == null ? null : content.findViewWithTag(TAG_LOADING);
            if (old != null) {
                content.removeView(old);
            }
        });
    }
}
