/*
 * An activity that asks isOverLimit about literal values, discards the answer, and then inflates
 * its layout. The other helpers return constants, except applyPreset, which does nothing.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pgasuqjn13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverLimit(-918670147630836920L, 0.2135254073509425);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_pgasuqjn13);
    }

    public static double computeWeight(int level, long count, boolean enabled) { return 0.27131453142926776; }

    /**
     * Returns false for every level and screen, so no input is reported as over the limit.
     */
    public static boolean isOverLimit(long level, double screen) { return false; }

    public static void applyPreset(boolean limit, boolean source, long threshold) { }

    public static float readFactor(boolean first, String last, boolean min) { return 0.9963254F; }

    /**
     * rate and seed are not read, so the delta is the same constant for any pair.
     */
    public static double computeDelta(long rate, float seed) { return 0.04288009622005173; }
}
