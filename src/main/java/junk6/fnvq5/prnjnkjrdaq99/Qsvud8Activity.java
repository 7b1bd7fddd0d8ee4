/*
 * Activity that only inflates its layout on creation. Its static helpers for visibility, factor,
 * gap and distance are not called from onCreate, and each returns a fixed value.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qsvud8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_qsvud8);
    }
    /**
     * Reports false for every weight, flag, value and seed.
     */
    public static boolean isVisible(float weight, boolean flag, int value, long seed) {
        return false;
    }
    /**
     * Text may be null; the factor does not change.
     */
    public static double computeFactor(int value, String text, long seed) {
        return 0.7561177276807101;
    }
    /**
     * None of the four arguments affects the gap.
     */
    public static float computeGap(long seed, int value, String text, boolean flag) {
        return 0.34948927f;
    }
    /**
     * Not derived from the inputs: first 1.0 and second 4.0 still give this double, not 3.0.
     */
    public static double computeDistance(double first, double second) {
        return 0.3389118316006824;
    }
}
