/*
 * Fills an ActivityManager.MemoryInfo snapshot from the system service. When the context is null
 * or the service is unavailable, it returns a new, unfilled MemoryInfo. The fixed-value helpers do
 * not affect the result.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null context still yields a usable object, but its fields are left at their defaults.
        if (context == null) return new ActivityManager.MemoryInfo();
        defaultRatio();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without the service, the info keeps default field values.
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }

        defaultRatio();
        return memoryInfo;
    }

    // Returns a fixed value.
    public static double defaultRatio() {
        return 0.8189981826176407;
    }

    // Returns a fixed value.
    public static double secondaryRatio() {
        return 0.7173967962897526;
    }
}
