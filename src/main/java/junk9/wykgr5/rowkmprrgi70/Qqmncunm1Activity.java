/*
 * Calls buildToken with fixed arguments and then inflates a fixed layout in onCreate; the other
 * helpers take similar seed and flag inputs, but none of them keeps state.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qqmncunm1Activity extends Activity {

    public static String buildToken(boolean flag, double weight, String label, long seed) {
        return"aevywbx";
    }

    public static float computeStrength(long seed, boolean flag, String label) {
        return 0.91766137f;
    }

    public static double estimateDelay(int count, long seed, int retries) {
        return 0.0077043292216429915;
    }

    /**
     * Empty body: the value and seed are not recorded anywhere.
     */
    public static void recordAttempt(double value, long seed) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(false, 0.3813286530841268, "qklf", 960238135617861778L);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_qqmncunm1);
    }
}
