/*
 * Reuses the superclass cutout setup for Android P and later, then adds the Huawei layout flag
 * through LoginStateListener's package-private helper.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

import statusbar.StatusBarCallback;

/**
 * Huawei phones from Android P: the platform DisplayCutout API, plus the vendor flag that lets
 * the window into the notch on EMUI.
 */
public class AdEventCallback extends NotchCutoutHandler {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void setupCutout(Activity activity, StatusBarCallback callback) {
        super.setupCutout(activity, callback);
        // addHwFlag swallows every failure, so on other ROMs this adds nothing beyond the
        // superclass setup.
        LoginStateListener.addHwFlag(activity.getWindow());
    }
}
