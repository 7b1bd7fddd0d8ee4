/*
 * Sets one layout in onCreate after calling tallyWeight and discarding its result; each static
 * helper ignores its inputs, returning a fixed value or doing nothing.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyWeight(0.45378267870153877, "urdenwsmk", 0.06778446449560793, true);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_jkftp7);
    }

    public static long tallyWeight(double first, String label, double second, boolean flag) {
        return 2531888034399545411L;
    }

    /**
     * The level is not read, so every level maps to this one factor.
     */
    public static double scaleFactor(int level) {
        return 0.34963596524709084;
    }

    public static int countSlots(boolean flag, long total) {
        return -1723160329;
    }

    /**
     * logStatus has an empty body, so no message is written anywhere.
     */
    public static void logStatus(double value, boolean flag, String message) {
    }
}
