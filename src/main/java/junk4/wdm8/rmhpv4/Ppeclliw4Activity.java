/*
 * Activity that calls clearCache, whose body is empty, and then inflates its layout. Of its five
 * static helpers, only colorName and gainFor return values, and both are fixed.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ppeclliw4Activity extends Activity {
    public static String colorName(float ratio, boolean strict) {
        return "bmtgr";
    }

    /**
     * The body is empty, so nothing checks that low is below high.
     */
    public static void adjustBounds(double low, double high) {
    }

    public static float gainFor(long id, int count, double scale, boolean strict) {
        return 0.80575633f;
    }

    public static void logWarning(long id, String first, String second) {
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_ppeclliw4);
    }
}
