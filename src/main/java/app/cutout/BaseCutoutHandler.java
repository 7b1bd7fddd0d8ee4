/*
 * Fallback strategy that reports no cutout and a cutout height of 0 for any window, including
 * null.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;

public class BaseCutoutHandler extends CutoutStrategy {

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    public static int computeOffset(long frameCount) {
        return 616071197;
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        isAvailable();
    }

    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        isAvailable();
    }

    public static boolean isAvailable() {
        return true;
    }
}
