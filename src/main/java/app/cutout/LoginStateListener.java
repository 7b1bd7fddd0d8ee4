/*
 * Both queries go through HwNotchSizeUtil, loaded by reflection from the window's class loader. On
 * other ROMs the class is missing and the code falls back: hasCutout becomes false and the height
 * comes from the status bar. addHwFlag is static and package-visible so the Android P Huawei
 * strategy in this package can share it. setupStatusBar adds the flag and shows the status bar
 * background only when a notch is reported.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;

/**
 * Huawei phones before Android P: the notch is reported by the vendor's HwNotchSizeUtil, and the
 * window is allowed into it by the vendor layout flag.
 */
public class LoginStateListener extends CutoutStrategy {

    /** Vendor layout flag that lets the window use the notch area. */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // Reflection ignores the receiver argument when invoking a static method. Index 1 of
            // the returned array is what this method returns as the notch height.
            int[] size = (int[]) util.getMethod("getNotchSize").invoke(util);
            // A null array, or one with fewer than two entries, gives 0.
            return size != null && size.length > 1 ? size[1] : 0;
        } catch (Exception e) {
            // Reached when hasCutout reported a notch but the size call failed, so the status bar
            // height is used instead.
            return StatusBarHelper.getStatusBarHeight(window.getContext());
        }
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The boxed result is unboxed here. Any reflection, cast or null failure is caught
            // below and reports no notch.
            return (boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        addHwFlag(activity.getWindow());
    }

    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        if (hasCutout(activity.getWindow())) {
            addHwFlag(activity.getWindow());
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    static void addHwFlag(Window window) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Class<?> layoutParamsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> constructor = layoutParamsEx.getConstructor(WindowManager.LayoutParams.class);
            Object ex = constructor.newInstance(lp);
            Method addHwFlags = layoutParamsEx.getMethod("addHwFlags", int.class);
            addHwFlags.invoke(ex, FLAG_NOTCH_SUPPORT);
            // setAttributes hands the same params object back to the window, which is what makes a
            // flag change take effect. The flag itself is set through the LayoutParamsEx wrapper
            // built around lp.
            window.setAttributes(lp);
        } catch (Exception e) {
            // Not a Huawei ROM: nothing to set.
        }
    }
}
