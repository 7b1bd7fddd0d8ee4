/*
 * Android screen that runs a helper with an empty body, then inflates its layout; each static
 * helper returns one fixed constant, or nothing, no matter what arguments it gets.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcsmnqxj5Activity extends Activity {

    public static long computeOffset(double baseValue, int multiplier, long delta) {
        return 6258903006868502630L;
    }

    public static int countItems() {
        return 1802272893;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyDelay has an empty body, so this call changes no state and the content view is set
        // right after it.
        applyDelay(true, 0.015343726f, -5779693815267596483L);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_gcsmnqxj5);

    }

    public static boolean checkRange(float base, boolean flag, double offset, float limit) {
        return false;
    }

    public static long computeTimestamp(long start, double multiplier, boolean flag) {
        return 6302692354842336250L;
    }

    public static void applyDelay(boolean flag, float base, long offset) {
    }
}
