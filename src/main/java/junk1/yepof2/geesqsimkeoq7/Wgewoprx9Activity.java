/*
 * Calls computeOrder in onCreate and drops its result, then inflates the layout.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wgewoprx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOrder(false, -2676373139827995894L, "avlouyhihe");
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_wgewoprx9);
    }

    /**
     * Returns -2296496841933926256L for every l, g and v, null v included.
     */
    public static long computeOrder(boolean l, long g, String v) { return -2296496841933926256L; }
}
