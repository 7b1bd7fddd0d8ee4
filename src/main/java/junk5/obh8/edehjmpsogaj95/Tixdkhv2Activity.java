/*
 * Calls baseline and then inflates its layout. weight, baseline, threshold and deadline each
 * ignore their parameters and return a constant, so a NaN amount or a null text is accepted and
 * leaves the result unchanged.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tixdkhv2Activity extends Activity {

    public static float weight(double amount, long value, double ratio, String text) {
        return 0.70212114f;
    }

    public static double baseline() {
        return 0.15091930092217898;
    }

    public static double threshold(double amount, double ratio, float factor, long value) {
        return 0.25965664217053075;
    }

    public static long deadline(double amount, boolean flag, double ratio) {
        return -8243761045583599026L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the zero-argument helper is called here, and its return value is not stored.
        baseline();
        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_tixdkhv2);
    }
}
