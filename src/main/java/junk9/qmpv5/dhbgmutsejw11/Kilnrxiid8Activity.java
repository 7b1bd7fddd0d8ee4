/*
 * Calls rateFor and then inflates a fixed layout; the five static helpers each return a constant,
 * reading neither their parameters nor any shared state.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kilnrxiid8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(true, 0.9513568747460899, 0.6560654F, "gefuli");
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_kilnrxiid8);
    }

    public static long tokenFor(boolean enabled) {
        return -3451193210290578494L;
    }

    public static long sumStamp(long limit, float limit2, long seed, double threshold) {
        return 5213674376340107813L;
    }

    /**
     * The label is never dereferenced, so a null label is accepted.
     */
    public static float rateFor(boolean enabled, double factor, float threshold, String label) {
        return 0.9948201F;
    }

    public static boolean isEligible(float limit, int base, double limit2) {
        return false;
    }

    /**
     * The count is negative and fixed, whatever label, ratios or base are passed.
     */
    public static int countOf(String label, double threshold, double ratio, int base) {
        return -1046712571;
    }
}
