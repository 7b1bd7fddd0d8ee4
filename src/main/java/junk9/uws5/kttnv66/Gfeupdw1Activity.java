/*
 * Calls routeWeight and then inflates a fixed layout; both helpers ignore their arguments and
 * return constants.
 */
package junk9.uws5.kttnv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfeupdw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeWeight(0.9001377143155023, 0.4746038529175214, 2927036099866896463L);
        setContentView(R.layout.junk9_uws5_kttnv66_activity_gfeupdw1);
    }

    /**
     * The count, even zero or negative, does not change the returned pin.
     */
    public static long pinFor(int count) {
        return -8097645732380344904L;
    }

    public static float routeWeight(double ratio, double offset, long strength) {
        return 0.1836828F;
    }
}
