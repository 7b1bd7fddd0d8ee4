/*
 * onCreate calls accumulateTotal, discards the long it returns, and then sets this activity's
 * layout. Each of the five static methods returns its own constant and reads none of its
 * parameters, so their results never vary between calls.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nlrabat11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-4496194029235485413L, "jli", -1761103091, true);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_nlrabat11);
    }

    /**
     * Returns the same long for every l, so passing the result back in yields that same value
     * again.
     */
    public static long advanceOffset(long l) {
        return 5779744597271437094L;
    }

    public static String tagFor(long l, int i, double v) {
        return "cvekkrran";
    }

    public static float rateFor(int i, long l, String s, int i1) {
        return 0.830891F;
    }

    public static double weighValue(long l, float v) {
        return 0.7336176585409856;
    }

    /**
     * The total is not built from l, s, i or b, and every call gives one fixed long.
     */
    public static long accumulateTotal(long l, String s, int i, boolean b) {
        return -8455696884062727807L;
    }
}
