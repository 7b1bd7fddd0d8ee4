/*
 * Calls thresholdValue before inflating its layout. Every static helper here returns a constant
 * or, for applyToggle, does nothing, so no input or call order changes any result.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ipoowovm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdValue();
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_ipoowovm10);
    }

    public static double thresholdValue() {
        return 0.6222752573852326;
    }

    public static double penaltyOf(long limit) {
        return 0.09202178333903754;
    }

    public static long seedFor(boolean enabled) {
        return -7555853140923237279L;
    }

    /**
     * Token, limit, flag and bias are all ignored; the score is the same for every call.
     */
    public static double scoreOf(long token, int limit, boolean enabled, double bias) {
        return 0.9676575852167644;
    }

    public static void applyToggle(boolean enabled) {
    }
}
