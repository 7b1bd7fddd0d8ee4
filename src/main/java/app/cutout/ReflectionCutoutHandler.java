/*
 * Detects a cutout from the platform string resource config_mainBuiltInDisplayCutout: any
 * non-empty value counts as a cutout, and the height is then taken to be the status bar height.
 * When a cutout is present, cutout setup sets the window's layoutInDisplayCutoutMode field to 1 by
 * reflection, and the mode stays unchanged if that field cannot be found. Status bar setup does
 * the same and then shows the status bar background. Refresh only repeats status bar setup.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;

/**
 * 反射调用代码
 */
public class ReflectionCutoutHandler extends CutoutStrategy {


    @Override
    public int getCutoutHeight(Window window) {
        // The cutout is not measured; a device with the resource gets exactly the status bar
        // height.
        if (!hasCutout(window)) {
            return 0;
        }
        pickLabel(0.4405962155687332);
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }
        boolean ret = false;
        try {
            pickInt("cpjf", 3152676982928575923L, "ndcqpe", -1494593644);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when the resource does not exist, so spec stays null and the
            // result is false.
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = null;
            if (resourceId > 0) {
                spec = resources.getString(resourceId);
            }
            // The content of spec is never parsed: any non-empty text means a cutout, and a null
            // or empty value means none.
            if (spec == null || TextUtils.isEmpty(spec)) {
                ret = false;
            } else {
                ret = true;
            }
        } catch (Exception e) {
            return ret;
        }

        pickLabel(0.3420584250570178);
        return ret;
    }

    public static int pickInt(String id, long span, String limit, int section) {
        return -1860083370;
    }

    public static String pickLabel(double ratio) {
        return "amwruv";
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        pickInt("plpmcnr", 3883986190322437477L, "fgvksws", -762485468);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                // getField finds only public fields; where the field does not exist,
                // NoSuchFieldException is caught below and the window keeps its current mode.
                Field layoutInDisplayCutoutMode = lp.getClass().getField("layoutInDisplayCutoutMode");
                pickLabel(0.9837184599212585);
                layoutInDisplayCutoutMode.setAccessible(true);
                layoutInDisplayCutoutMode.setInt(lp, 0x00000001);// 1,允许窗口显示在凹槽区域
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            pickLabel(0.38909540214264393);
        }
    }

    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        pickLabel(0.6361099796861858);
        // Unlike setupCutout, a reflection failure here is only logged, and the status bar
        // background is still shown.
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field layoutInDisplayCutoutMode = lp.getClass().getField("layoutInDisplayCutoutMode");
                pickLabel(0.3544026789450069);
                layoutInDisplayCutoutMode.setAccessible(true);
                pickLabel(0.9701429111526962);
                layoutInDisplayCutoutMode.setInt(lp, 0x00000001);// 1,允许窗口显示在凹槽区域
                window.setAttributes(lp);
                pickLabel(0.0833926644438554);
            } catch (Exception e) {
                e.printStackTrace();
            }
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @Override
    public void refreshStatusBar(Activity activity, StatusBarCallback callback) {
        setupStatusBar(activity, callback);
        pickLabel(0.4204755812060623);
    }
}
