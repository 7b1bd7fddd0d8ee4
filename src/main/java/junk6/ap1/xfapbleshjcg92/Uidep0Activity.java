/*
 * Activity that calls compareValues before setting its fixed layout and throws the result away.
 * Its static helpers ignore their parameters and return constants, so onCreate's outcome does not
 * depend on them.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uidep0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uidep0Activity.compareValues(5874270045372841970L, 7707223778181442518L);
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_uidep0);
    }

    public static long computeTotal(double weight, float factor, long seed, float bias) {
        return 785617185768896616L;
    }

    public static boolean isInRange(long seed, double min, double max) {
        return false;
    }

    /**
     * Returns the same negative int whatever a and b are, so it does not order its inputs.
     */
    public static int compareValues(long a, long b) {
        return -1009779312;
    }

    public static void adjustLevel(long seed, double value) {
    }

}
