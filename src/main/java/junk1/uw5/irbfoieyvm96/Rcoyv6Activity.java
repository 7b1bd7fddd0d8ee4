/*
 * Displays one layout after calling adjustBounds, whose empty body does nothing. The other helpers
 * return constants and ignore their arguments.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rcoyv6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustBounds(0.7333759479355344d, 1011287726, -1596577495);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_rcoyv6);
    }

    /**
     * Returns -1297413502 for any text, null or empty included.
     */
    public static int computeSize(java.lang.String text) {
        return -1297413502;
    }

    public static void adjustBounds(double multiplier, int offset, int seed) {
    }

    public static float computeWidth(double value, int id, int border) {
        return 0.7423652f;
    }
}
