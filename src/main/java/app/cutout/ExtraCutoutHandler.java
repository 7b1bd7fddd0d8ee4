/*
 * hasCutout reads the vendor property, and getCutoutHeight measures the notch only when that
 * property reports one. Both setup methods extend the base strategy by adding the vendor window
 * flags through reflection. The status-bar path adds the flags and a visible status bar background
 * only on notched phones, while setupCutout always tries to add them.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;
import ui.statusbar2.SystemPropertyReader;

/**
 * Xiaomi phones before Android P: the notch is announced by the system property ro.miui.notch,
 * and the window is allowed into it by the vendor's extra window flags.
 */
public class ExtraCutoutHandler extends CutoutStrategy {

    /** Use the notch area in portrait and in landscape. */
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }
        // The framework dimen is looked up by name. getIdentifier returns 0 when it does not
        // exist, and the status bar height is then used as the notch height.
        int id = window.getContext().getResources().getIdentifier("notch_height", "dimen", "android");
        if (id > 0) {
            return window.getContext().getResources().getDimensionPixelSize(id);
        }
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }
        // Any value other than "1", a missing property included, means no notch; a null window
        // also means none.
        return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        addExtraFlags(activity.getWindow());
    }

    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        if (hasCutout(activity.getWindow())) {
            addExtraFlags(activity.getWindow());
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    private void addExtraFlags(Window window) {
        try {
            // Window.addExtraFlags exists only on the vendor framework, so it is found by
            // reflection and a lookup failure adds nothing.
            Method method = Window.class.getMethod("addExtraFlags", int.class);
            method.invoke(window, FLAG_NOTCH);
        } catch (Exception e) {
            // Not a MIUI window: nothing to set.
        }
    }
}
