/*
 * In onCreate, computeRatio is called with a string and two ints before the layout is set, and its
 * double result is discarded.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shvsgp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("gouhvammuj", 88591509, -457778631);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_shvsgp4);
    }

    /**
     * Returns a fixed value, so a null s or any a and b give the same result.
     */
    public static double computeRatio(String s, int a, int b) {
        return 0.7969157366376198;
    }

    /**
     * The values of s and v do not affect the returned long.
     */
    public static long hashLabel(String s, double v) {
        return -2161312412476935122L;
    }
}
