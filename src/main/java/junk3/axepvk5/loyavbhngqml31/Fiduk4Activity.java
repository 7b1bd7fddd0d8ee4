/*
 * Sets one fixed layout on creation. Its static helpers return constants that do not depend on
 * their parameters and hold no fields, so they can be called in any order.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fiduk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call leaves no trace.
        getDefaultRate();
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_fiduk4);
    }

    public static double computeRatio(String quality, int discount) {
        return 0.06339282384811251;
    }

    /**
     * The body is empty, so there is no state to reset.
     */
    public static void resetState() {
    }

    public static double getDefaultRate() {
        return 0.4171978802735732;
    }

    /**
     * Returns the same label string whatever the three arguments are.
     */
    public static String buildLabel(String tone, String status, boolean scale) {
        return "vfnywh";
    }

    public static double computeLevel(int sound) {
        return 0.17498417745619455;
    }
}
