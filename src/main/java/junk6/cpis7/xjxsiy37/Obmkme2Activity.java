/*
 * Activity that calls isAllowed with fixed arguments before setting its layout; the boolean result
 * is not checked, so the layout is set either way.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obmkme2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Obmkme2Activity.isAllowed(0.5029560170379659, -865688932997442982L, 0.59575313f, 0.35372406f);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_obmkme2);
    }

    public static int computeWeight(float factor) {
        return 306742091;
    }

    public static long getBase(boolean weight, float ratio, int level, double value) {
        return -1643173414534649879L;
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean isAllowed(double value, long base, float factor, float bias) {
        return true;
    }

    /**
     * Has an empty body and touches no state.
     */
    public static void refresh() {
    }

}
