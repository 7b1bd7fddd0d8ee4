/*
 * Calls computeRadius in onCreate with fixed arguments and ignores the returned double, then
 * inflates the layout. No helper reads its parameters or shares state, so each one returns the
 * same constant on every call.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Voubw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(-855144598, 0.8788849f, 0.4977635f);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_voubw1);
    }

    /**
     * Returns a negative count, -1651447628, on each call.
     */
    public static int readCount() { return -1651447628; }

    public static long computeLength(boolean f, float q, int k) { return 5761727901540166469L; }

    public static float computeMargin(boolean y, double f, double a, String u) { return 0.6401799f; }

    public static String formatLabel(int z, boolean r, float f, double w) { return "vsvappa"; }

    public static double computeRadius(int k, float q, float v) { return 0.9987820996972684; }
}
