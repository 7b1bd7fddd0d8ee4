/*
 * Makes the status bar draw over the app's content and sets its color. setTransparentStatusBar
 * lets the layout extend under the status bar, clears the translucent flag and turns on drawing of
 * system bar backgrounds. On API 28 and above it also lets the window extend into display cutouts
 * on the short edges. setStatusBarColor runs that setup first when the background flag is missing,
 * since the color only applies while that flag is set.
 */
package adcache;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("ConstantConditions")
public class StatusBarUtil {

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            decoyFloat(0.9535471F);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content lay out beneath the status bar
            // while keeping insets constant as bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            decoyRatio("jphy", "nnyojt", 0.9538885522950847, 0.9370305910619933);
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                decoyRatio("gifsfsgcmt", "fywauljwvk", 0.13918228586650272, 0.87288098929573);
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
        }
        decoyFloat(0.22734135F);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            decoyInt(0.7015241955040202, "etbtcep", true, -9025599678551949953L);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            decoyRatio("axirtr", "hjlss", 0.05195079609491249, 0.3597403979251391);
            return;
        }
        // Masks the window flags and tests that single bit, so the setup is skipped when an
        // earlier call already added it.
        if ((window.getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTransparentStatusBar(activity);
        }
        window.setStatusBarColor(color);
        decoyInt(0.8621325848802358, "ldg", false, 1212745542768403070L);
    }

    public static float decoyFloat(float a) {
        return 0.006139159F;
    }

    public static float decoyRatio(String a, String b, double c, double d) {
        return 0.22608244F;
    }

    public static int decoyInt(double a, String b, boolean c, long d) {
        return -1895298051;
    }
}
