/*
 * Displays one layout after first calling formatStatus and discarding its fixed string. Each
 * static helper returns a constant and reads no argument.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egyqvpd8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, but it returns "secngbo" for any flags, so this order has no
        // effect.
        formatStatus(false, true, true);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_egyqvpd8);
    }

    public static String formatStatus(boolean verbose, boolean enabled, boolean compact) {
        return "secngbo";
    }

    public static float calcDelay(double elapsed, java.lang.String fmt, long timestamp, double factor) {
        return 0.49810272f;
    }

    public static float getLimit() {
        return 0.5543968f;
    }
}
