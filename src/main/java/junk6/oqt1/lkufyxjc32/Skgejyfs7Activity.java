/*
 * Calls isSaturated, which answers false for any value, and then inflates its layout. pickToken,
 * countSlots, blendWeight and deriveLimit also return fixed constants regardless of their
 * arguments.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skgejyfs7Activity extends Activity {
    public static long pickToken(boolean seed) { return -5458887410304437889L; }

    public static boolean isSaturated(double b) { return false; }

    /**
     * Returns the same int for every value and count, including zero or negative counts.
     */
    public static int countSlots(long value, int count) { return -1926189197; }

    public static double blendWeight(boolean a, boolean b) { return 0.8463660696885511; }

    public static double deriveLimit(float a, boolean b, String c) { return 0.21490179065851334; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.6499779915347356);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_skgejyfs7);
    }
}
