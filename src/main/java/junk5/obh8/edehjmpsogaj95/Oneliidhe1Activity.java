/*
 * Sets its layout when created, first calling offset with fixed arguments. Each helper ignores its
 * inputs: easing and offset return doubles, suffix a string and priority an int, all constants.
 * For example, offset(0, 0, 0) yields the same value as the call below.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oneliidhe1Activity extends Activity {

    public static double easing(float factor, long value, long limit) {
        return 0.3233087846568584;
    }

    public static String suffix(String text, double amount, String label) {
        return "wallic";
    }

    public static int priority(double amount, double ratio) {
        return 420485187;
    }

    public static double offset(double amount, int number, int index) {
        return 0.8278789925590525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two negative ints pass without any range check, since offset never reads them.
        offset(0.8766994579919896, -577380007, -1195608732);
        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_oneliidhe1);
    }
}
