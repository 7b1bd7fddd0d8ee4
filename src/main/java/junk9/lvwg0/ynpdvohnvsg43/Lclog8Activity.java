/*
 * Calls isEnabled with an int literal before setting the layout and discards the boolean result.
 * Each of the five static methods returns a constant, and none reads its parameters.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lclog8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(63931035);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_lclog8);
    }

    public static String labelText() {
        return "kchdki";
    }

    public static int pickCount(boolean b, int i, double v) {
        return 958070020;
    }

    public static double scaleRate(boolean b, float v, long l) {
        return 0.06961122289075572;
    }

    /**
     * Returns true for every i, including zero or negative values.
     */
    public static boolean isEnabled(int i) {
        return true;
    }

    /**
     * Returns one fixed string, so v and v1 may be NaN or in either order without changing it.
     */
    public static String formatRange(double v, double v1) {
        return "njgfqyooxo";
    }
}
