/*
 * Inflates the layout first in onCreate, then calls readCaption and drops the returned string. The
 * three void helpers have empty bodies, and isPositive returns true even for zero or negative p.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ohstnco2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_ohstnco2);
        readCaption(-8037776507467325533L);
    }

    public static void setFlag(boolean b) {}

    public static void adjustBounds(float j, float v) {}

    public static void resetState() {}

    public static boolean isPositive(int p) { return true; }

    public static String readCaption(long k) { return "xotoubphy"; }
}
