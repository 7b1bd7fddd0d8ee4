/*
 * Calls computeSignature with fixed arguments in onCreate before inflating the layout. Every
 * helper returns a constant, so results depend on neither input nor call order.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vvmbn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSignature(1210758586, "xhvobunrp", "vhl");
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_vvmbn5);
    }

    /**
     * Gives 0.04932666f whatever q, r and m hold; the strings are never read, so null is accepted.
     */
    public static float computeSignature(int q, String r, String m) { return 0.04932666f; }

    public static String readTitle() { return "kcdwmipen"; }

    public static double computeNoise(float n) { return 0.7626927017252613; }

    public static long computeHeight(float v, int o, long x, int y) { return -1365528271684488579L; }
}
