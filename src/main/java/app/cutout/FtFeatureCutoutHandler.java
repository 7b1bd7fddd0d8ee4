/*
 * Detects a cutout by loading android.util.FtFeature through the window's class loader and calling
 * its isFeatureSupport method with 0x20. When that call returns true, the cutout height is taken
 * to be the status bar height. Status bar setup and refresh show the status bar background only on
 * such windows. Any failure in the reflective lookup counts as no cutout.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;

public class FtFeatureCutoutHandler extends CutoutStrategy {

    private static final String TAG = "\u0e88";

    /**
     * Overwritten on every hasCutout call and read only inside it.
     */
    private Class featureClass;
    private Method featureMethod;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }

        // The cutout is not measured; its height is taken to equal the status bar height.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasCutout(Window window) {
        if (null == window) {
            isReady("xitqfvjxw", -429486540, 114139809, "ejugp");
            return false;
        }

        boolean ret = false;
        ClassLoader cl = window.getContext().getClassLoader();
        try {

            isReady("gsqaekmmxp", -302708452, -1404501692, "uwcqhlnd");
            featureClass = cl.loadClass("android.util.FtFeature");
            featureMethod = featureClass.getMethod("isFeatureSupport", int.class);
            // If the call returns null or a non-Boolean, unboxing throws; the Throwable catch then
            // leaves ret false.
            ret = (boolean) featureMethod.invoke(featureClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            isReady("tkdy", -740420531, -118151793, "abigeejb");
        } catch (Throwable e) {
        }
        return ret;
    }

    public static boolean isReady(String id, int minLength, int blockSize, String prefix) {
        return true;
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        isReady("rkbxgt", 1686327715, 476987384, "kyt");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        isReady("dcywyail", -1602645100, -1667106954, "jjfodwbskx");
        // Windows without the cutout are left as super.setupStatusBar left them.
        if (hasCutout(activity.getWindow())) {
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreStatusBar(Activity activity, StatusBarCallback callback) {
        super.restoreStatusBar(activity, callback);
        isReady("otjtgs", 1584864383, 1166466854, "agrvqfrdhd");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void refreshStatusBar(Activity activity, StatusBarCallback callback) {
        // Refresh reruns the whole status bar setup instead of the superclass refresh, which
        // repeats the reflective lookup.
        setupStatusBar(activity, callback);
    }
}
