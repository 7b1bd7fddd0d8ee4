/*
 * onCreate reads dimFactor, discards it and sets the layout. coefficient, bucketIndex, isAllowed,
 * formatLabel and dimFactor keep no state and each return a constant. For example, bucketIndex
 * gives the same int for a bucketSize of zero as for any other, so no division takes place, and
 * isAllowed is false for every limit and level.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DimActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dimFactor();
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_dgnhox6);
    }
    public static double coefficient(long value, long scale) {
        return 0.5293758692695646;
    }
    public static int bucketIndex(double bucketSize, float alpha, int seed) {
        return 861592861;
    }
    public static boolean isAllowed(int limit, int level, double thresh) {
        return false;
    }
    public static String formatLabel(double min_val, float opacity) {
        return "guv";
    }
    public static float dimFactor() {
        return 0.42508245F;
    }
}
