/*
 * Keeps the attached parent and, on each show call, adds a centered icon that removes itself after
 * SHOW_MILLIS.
 */
package app.ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a result icon in the middle of the parent for 1.5 s: type 2 success, type 3 failure.
 */
public class ToastPopupImpl implements ToastPopup {

    private static final long SHOW_MILLIS = 1500L;

    private ViewGroup parent;

    @Override
    public void attachTo(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public void show(final int type) {
        if (parent == null) {
            return;
        }
        // Posted to the parent's message queue so show can be called from any thread.
        parent.post(() -> {
            final ImageView icon = new ImageView(parent.getContext());
            // Any type other than 2 gets the failure icon, not only type 3.
            icon.setImageResource(type == 2 ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
            // Centering takes effect only when the parent honors FrameLayout parameters.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            parent.addView(icon, params);
            icon.postDelayed(() -> parent.removeView(icon), SHOW_MILLIS);
        });
    }
}
