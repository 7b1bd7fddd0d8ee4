/*
 * Calls isLocked before inflating the layout and ignores its result, which is false for any float.
 * The three long-returning helpers each return a fixed value, so null strings or any density give
 * the same answer.
 */
package junk1.ls3.dhfgnwqdht93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cnntb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(0.55976146f);
        setContentView(R.layout.junk1_ls3_dhfgnwqdht93_activity_cnntb0);
    }

    public static long getSeed(double side1, String origString, float p) {
        return 8197181435604346027L;
    }

    public static boolean isLocked(float p) {
        return false;
    }

    public static long getMask(double density, boolean isLandscape, float yScale) {
        return 1111811594006647318L;
    }

    public static long getKey(double v, double v1, String _clz) {
        return -8800992075227589238L;
    }
}
