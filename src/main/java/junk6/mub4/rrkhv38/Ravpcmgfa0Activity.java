/*
 * An activity that passes a literal name to measureLength, discards the float, and inflates its
 * layout.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ravpcmgfa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength("iwrllxlm");
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_ravpcmgfa0);
    }

    /**
     * The name is not read, so its length plays no part, and every call returns the same float.
     */
    public static float measureLength(String name) { return 0.6538081F; }

    public static int countSteps(double size, int count, double height, boolean limit) { return -796636833; }

    /**
     * Returns true for any combination of its four arguments.
     */
    public static boolean isSatisfied(long amount, boolean threshold, long first, boolean score) { return true; }
}
