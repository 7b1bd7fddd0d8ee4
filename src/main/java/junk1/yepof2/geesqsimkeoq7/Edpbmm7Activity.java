/*
 * Calls computeSpan with 0.80426526f in onCreate and ignores the constant long it returns, then
 * inflates the layout.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Edpbmm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.80426526f);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_edpbmm7);
    }

    public static long computeSpan(float p) { return -6191144386097483109L; }

    /**
     * Always false, whatever the four arguments.
     */
    public static boolean checkToken(long l, double d, String q, boolean m) { return false; }
}
