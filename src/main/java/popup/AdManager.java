/*
 * Keeps one lazily built TextView bubble per manager and moves it between anchor views. attachTo
 * builds the styled bubble on first use, sets its text to the current title and re-parents it when
 * the anchor changed. detach only removes the bubble from its parent, so the same view is reused
 * next time. setTitle returns this so it can be chained before attachTo.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The bubble shown over a bottom tab with the tab's subtitle (for example "领金币"): attached to
 * the tab's item view, removed when the tab is selected. A disabled bubble is never shown.
 */
public class AdManager {
    private final Context context;
    private final boolean enabled;
    private String title;
    private TextView bubble;

    public AdManager(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public AdManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public void attachTo(View anchor) {
        // A disabled manager, or an anchor that is not a ViewGroup, is ignored, and no bubble is
        // built.
        if (!enabled || !(anchor instanceof ViewGroup)) {
            return;
        }
        if (bubble == null) {
            bubble = new TextView(context);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            bubble.setTextColor(Color.WHITE);
            int padH = dp(4);
            bubble.setPadding(padH, 0, padH, 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FF5A3C"));
            background.setCornerRadius(dp(8));
            bubble.setBackground(background);
        }
        bubble.setText(title);
        // The bubble must leave its old parent first, because Android throws when adding a view
        // that already has a parent.
        if (bubble.getParent() != anchor) {
            detach();
            ((ViewGroup) anchor).addView(bubble, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bubble.setVisibility(View.VISIBLE);
    }

    public void detach() {
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
    }

    /**
     * Converts dp to pixels using the screen density and truncates. For example, dp(4) at density
     * 2.75 gives 11.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
