/*
 * Inflates its layout in onCreate. computeLevel returns a fixed negative int and isWithin returns
 * true for every input, so neither result depends on its arguments.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Byjib11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_byjib11);
    }

    public static int computeLevel(long n) { return -1221916100; }

    public static boolean isWithin(double r, int u, int v) { return true; }
}
