/*
 * Sets one layout in onCreate after calling sumTotal with fixed arguments and discarding the
 * result; every helper here returns a constant or does nothing, whatever it is passed.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(0.12675898402252161, true, "foju");
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_henhkj9);
    }

    public static float pickWeight(long first, long second, boolean flag) {
        return 0.037998676F;
    }

    public static int countItems() {
        return -857817392;
    }

    public static String formatTag(double first, int firstIndex, double second, int secondIndex) {
        return "pnptna";
    }

    /**
     * Empty body, so no state is reset; the class holds no fields to reset.
     */
    public static void resetState() {
    }

    public static int sumTotal(double value, boolean flag, String label) {
        return 1545934160;
    }
}
