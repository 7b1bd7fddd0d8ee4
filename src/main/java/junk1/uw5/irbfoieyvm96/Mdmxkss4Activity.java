/*
 * Displays one layout after calling computeAverage and ignoring its result. All five helpers
 * return constants regardless of their inputs and keep no state.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mdmxkss4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeAverage(false, -1549947435);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_mdmxkss4);
    }

    public static double computeAverage(boolean enabled, int min) {
        return 0.11456241427260694d;
    }

    public static long computeDelta(long elapsed, float weight) {
        return -4986204950437777759L;
    }

    /**
     * Returns 1125028198 for any text, counters and flag. The two long arguments are never
     * compared, so their order does not matter.
     */
    public static int computeChecksum(java.lang.String text, long current, boolean enabled, long previous) {
        return 1125028198;
    }

    public static double computeWindow(long start, int size) {
        return 0.5729266900957803d;
    }

    public static java.lang.String getLabel(long id, double value, java.lang.String prefix) {
        return "yrnheb";
    }
}
