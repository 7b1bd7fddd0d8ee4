/*
 * Activity that calls isActive, ignores the answer, and then inflates its layout.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eeftf11Activity extends Activity {
    /**
     * Returns the same double whatever first, second, strict and ratio are.
     */
    public static double blendLevel(long first, long second, boolean strict, double ratio) {
        return 0.7681350703408972;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The body is empty, so message may be null and level is not range-checked.
     */
    public static void logEntry(String message, boolean warn, int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_eeftf11);
    }
}
