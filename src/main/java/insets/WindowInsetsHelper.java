/*
 * Singleton with three inset reads that all go through rootInsets. On API 23 and up, the decor
 * view's root insets are used when present. Otherwise top and bottom come from the framework's
 * status_bar_height and navigation_bar_height dimensions, and the side inset is 0.
 */
package insets;

import android.content.res.Resources;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Reads a window's system bar insets from its attached decor view; before the window is attached
 * the top and bottom fall back to the system's status and navigation bar heights.
 */
public class WindowInsetsHelper {

    private static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public static WindowInsetsHelper getInstance() {
        return INSTANCE;
    }

    public int getTopInset(Window window) {
        WindowInsets insets = rootInsets(window);
        if (insets != null) {
            return insets.getSystemWindowInsetTop();
        }
        return systemDimen("status_bar_height");
    }

    public int getBottomInset(Window window) {
        WindowInsets insets = rootInsets(window);
        if (insets != null) {
            return insets.getSystemWindowInsetBottom();
        }
        return systemDimen("navigation_bar_height");
    }

    public int getSideInset(Window window) {
        WindowInsets insets = rootInsets(window);
        if (insets != null) {
            // Returns the wider of the two side insets; 0 on the left and 84 on the right gives
            // 84.
            return Math.max(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetRight());
        }
        return 0;
    }

    private static WindowInsets rootInsets(Window window) {
        // getRootWindowInsets exists only from API 23 (M) and returns null until the view is
        // attached.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return window.getDecorView().getRootWindowInsets();
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // An id of 0 means the framework has no such dimension, so 0 is returned.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
