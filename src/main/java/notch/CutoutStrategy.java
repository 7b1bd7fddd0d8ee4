/*
 * Puts a window into one of three status-bar modes: full screen, content under a transparent bar,
 * or the normal window. Each setup changes the window flags and the decor view's system UI
 * visibility, then calls report. report asks the subclass for hasCutout and getCutoutHeight and
 * passes the top inset to an optional callback. refreshStatusBar simply runs setupStatusBar again.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import statusbar.StatusBarCallback;
import statusbar.StatusBarConfig;
import ui.statusbar2.StatusBarHelper;

/**
 * One way of handling a display cutout (notch). Subclasses say whether the window has a cutout
 * and how high it is; the window setups here are shared and subclasses add their vendor switches.
 */
public abstract class CutoutStrategy {

    /**
     * Used as the top inset by report, and only when hasCutout returns true for the same window.
     */
    public abstract int getCutoutHeight(Window window);

    public abstract boolean hasCutout(Window window);

    /**
     * Full screen: the content is laid out under the status bar and the cutout, and the status
     * bar is hidden.
     */
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Layout-fullscreen lets content start at the very top, fullscreen hides the bar, and
        // layout-stable keeps the insets steady while bars come and go.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        report(window, callback);
    }

    /**
     * The content is laid out under a transparent status bar, which stays visible.
     */
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        Window window = activity.getWindow();
        // Cleared so a window left full screen by setupCutout shows its status bar again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setStatusBarColor exists only from API 21. It takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so older systems keep their own bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        report(window, callback);
    }

    /** Applies the status bar setup again, e.g. after the screen came back. */
    public void refreshStatusBar(Activity activity, StatusBarCallback callback) {
        setupStatusBar(activity, callback);
    }

    /** Back to the normal window: status bar shown, content below it. */
    public void restoreStatusBar(Activity activity, StatusBarCallback callback) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this drops the layout flags the other setups set, and
        // content goes back below the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        StatusBarHelper.hideStatusBarBackground(window);
        report(window, callback);
    }

    private void report(Window window, StatusBarCallback callback) {
        // Without a callback nothing is measured, and neither subclass method is called.
        if (callback == null) {
            return;
        }
        StatusBarConfig config = new StatusBarConfig();
        // For example, a cutout 80 px high gives an inset of 80; with no cutout the inset is the
        // plain status bar height from StatusBarHelper.
        config.setTopInset(hasCutout(window) ? getCutoutHeight(window)
                : StatusBarHelper.getStatusBarHeight(window.getContext()));
        callback.accept(config);
    }
}
