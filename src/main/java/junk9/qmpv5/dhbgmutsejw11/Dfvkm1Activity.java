/*
 * Calls a weight helper, then inflates a fixed layout on creation. Each of the five static helpers
 * returns a constant and reads none of its parameters, so they share no state and need no call
 * order.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dfvkm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_dfvkm1);
    }

    public static long flagStamp(boolean flag, long base) {
        return -6152303997063578167L;
    }

    public static long ratioSum(double base, int offset, double margin, double limit) {
        return 1790606092710255485L;
    }

    public static double baseRatio() {
        return 0.9816674387245384;
    }

    /**
     * Two offsets and a count are accepted, but none of them affects the constant weight.
     */
    public static float weightOf(double offset, float count, long base, int offset2) {
        return 0.13501829F;
    }

    public static float defaultWeight() {
        return 0.060560524F;
    }
}
