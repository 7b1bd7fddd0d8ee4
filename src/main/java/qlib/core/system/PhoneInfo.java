/*
 * Snapshot of Build fields and display metrics taken in the constructor. All values are final and
 * do not follow later changes.
 */
package qlib.core.system;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The phone's make, model, system version and screen size, read once when created.
 */
public class PhoneInfo {
    public final String brand;
    public final String model;
    public final String osVersion;
    public final int sdkInt;
    public final int screenWidth;
    public final int screenHeight;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        // Sizes are in pixels and reflect the orientation at construction, so width and height are
        // swapped on a rotated screen.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
