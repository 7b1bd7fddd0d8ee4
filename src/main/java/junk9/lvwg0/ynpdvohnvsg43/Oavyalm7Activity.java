/*
 * Calls isWithinLimit with an index and a float before inflating the layout, and ignores its
 * boolean. The other static methods return constants or, in the case of recordInterval, do
 * nothing.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oavyalm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isWithinLimit returns true for any arguments, a negative itemIndex included.
        isWithinLimit(-1815338246, 0.95535624F);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_oavyalm7);
    }

    public static int initialCapacity() {
        return -1170783805;
    }

    public static double computeShare(boolean b, boolean b1, long l) {
        return 0.950161070567798;
    }

    /**
     * The body is empty: the two longs are accepted and nothing is recorded.
     */
    public static void recordInterval(long l, long l1) {
    }

    public static boolean isWithinLimit(int itemIndex, float value) {
        return true;
    }

    public static int sumSegments(float v, float v1, long l, String s) {
        return -915698229;
    }
}
