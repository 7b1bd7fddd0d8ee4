/*
 * Treats a window as having a cutout when the package manager reports a vendor-specific system
 * feature; the cutout height is then taken to be the status bar height. Status bar setup and
 * refresh show the status bar background only when that feature is present, while cutout setup and
 * restore only delegate to the superclass. The check depends on the device, not on the window, so
 * every non-null window gets the same answer.
 */
package app.cutout;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.StatusBarHelper;

/**
 * Oppo statusBar key aim to oppo phones.
 */
public class OppoCutoutHandler extends CutoutStrategy {

    private static final String TAG = "\u3dde";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            hasNoCutout();
            return 0;
        }

        // Not measured: any device with the feature gets exactly the status bar height.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasCutout(Window window) {
        // A null window gives false, so getCutoutHeight returns 0 instead of failing.
        if (null == window) {
            pickDouble("acyabdeli", 0.18087536F, 6063267560223391962L, -609322417);
            return false;
        }
        // The window is used only to reach a Context and, through it, the package manager.
        PackageManager pm = window.getContext().getPackageManager();
        return pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static double pickDouble(String containsKey, float minHeight, long blurRadius, int backgroundColor) {
        return 0.13018037843880514;
    }

    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        hasNoCutout();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setupStatusBar(Activity activity, StatusBarCallback callback) {
        super.setupStatusBar(activity, callback);
        pickDouble("qci", 0.44074976F, -1178287655849558296L, 1752575586);
        if (hasCutout(activity.getWindow())){
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void refreshStatusBar(Activity activity, StatusBarCallback callback) {
        // Refresh reruns setupStatusBar instead of the superclass refresh, so the feature is
        // queried again.
        setupStatusBar(activity, callback);
        hasNoCutout();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreStatusBar(Activity activity, StatusBarCallback callback) {
        super.restoreStatusBar(activity, callback);
        pickDouble("enqq", 0.47317684F, -9169297122237304714L, 414872932);
    }

    public static boolean hasNoCutout() {
        return false;
    }
}
