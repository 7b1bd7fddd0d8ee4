/*
 * Calls countRetries once and then sets the layout. Of its static methods, one has an empty body
 * and three return constants, and none reads its arguments.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvrivdq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from countRetries is discarded, so only the layout set afterwards has a visible
        // effect.
        countRetries(5227956766795391633L, -8887933521874903284L, -2131152936, false);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_tvrivdq2);
    }

    public static String selectTag(String s, long a, boolean b, double v) {
        return "pcnicdr";
    }

    /**
     * Has no body, so calling it with any values, a null s included, does nothing.
     */
    public static void logEvent(long v, String s, float v1) {
    }

    public static float adjustLevel(float v, boolean b) {
        return 0.9539389F;
    }

    public static int countRetries(long a, long b, int i2, boolean b1) {
        return 54316139;
    }
}
