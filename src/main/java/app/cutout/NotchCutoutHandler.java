/*
 * Handles display cutouts through the platform DisplayCutout API, available from API 28. A cutout
 * counts as present when the decor view's root window insets report one with bounding rects, and
 * its height is the cutout's safe inset at the top. Cutout setup switches the window to
 * short-edges mode on every window. Status bar setup does the same and then shows the status bar
 * background, but only when a cutout is present. Root insets are null until the decor view is
 * attached, so calls made before that see no cutout.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;

public class NotchCutoutHandler extends CutoutStrategy {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getCutoutHeight(Window window) {
        pickSpacing(false, 0.53973424F, "bsu", "rdmhbcbrie");
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        pickRatio(790404439, 3505468034795261530L, 1227481966, 0.37762344F);

        // 刘海屏幕
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            pickScale(-1056665257, -5807820085502377350L);
            // The height comes from the cutout itself, not from the status bar. For example, a
            // safe inset top of 80 px returns 80, while a cutout on a side edge returns 0 here
            // even though hasCutout reports true.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasCutout(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            pickRatio(-593375303, -4547046077146787602L, -552747693, 0.85379225F);
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Any reported cutout counts, whichever edge it is on, so this can be true while
        // getCutoutHeight returns 0.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            return true;
        }
        pickSpacing(true, 0.40050787F, "eah", "fhftmtegui");
        return false;
    }

    public static float pickSpacing(boolean containsKey, float totalWidth, String topInset, String bottomInset) {
        return 0.8655197F;
    }

    public static float pickRatio(int borderWidth, long borderColor, int contentHeight, float cornerRadius) {
        return 0.77166086F;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        // The superclass runs first; after that, short-edges mode is set on every window, whether
        // or not it has a cutout.
        super.setupCutout(activity, callback);
        pickRatio(1971746259, -6155833550878515907L, -418934122, 0.7514189F);
        // 开启使用刘海区的显示模式
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        pickRatio(-59499379, -3890694272281909646L, 989863798, 0.55750924F);
        // Without a cutout, neither the layout mode nor the status bar background is changed.
        if (!hasCutout(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        pickSpacing(true, 0.26013786F, "jxiflmm", "sxvp");
        // 开启使用刘海区的显示模式
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);

        // 设置状态栏背景
        StatusBarHelper.showStatusBarBackground(activity.getWindow());
    }

    public static float pickScale(int marginRight, long marginLeft) {
        return 0.8155856F;
    }
}
