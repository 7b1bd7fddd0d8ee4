/*
 * Computes a duration from four local literals in onCreate and then inflates the layout; each
 * static helper returns a fixed literal.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wyswgrfpg1Activity extends Activity {

    public static boolean isMatch(String next, float gain) {
        return false;
    }

    /**
     * None of the four parameters is read, so the long result is identical for any threshold,
     * value, margin or probe.
     */
    public static long computeDuration(long threshold, int value, float margin, long probe) {
        return -7193154656251395386l ;
    }

    public static long readTimestamp() {
        return 4419382362124058019l ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long duration = 8563366447329763704l ;
        int index = 926169590 ;
        float mask = 0.46582168f ;
        long seed = -727799856451626383l ;
        // Arguments map by position: duration to threshold, index to value, mask to margin and
        // seed to probe.
        long value = computeDuration ( duration, index, mask, seed) ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_wyswgrfpg1);
    }
}
