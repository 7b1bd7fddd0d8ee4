/*
 * Passes fixed arguments to applyConfig, whose body is empty, then inflates the layout. The other
 * helpers return constants and keep no state between calls.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ghboc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("jicnxucxqp", 2069429408, false);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_ghboc0);
    }

    /**
     * Changes nothing, so the activity behaves the same with or without this call.
     */
    public static void applyConfig(String r, int l, boolean i) {}

    public static String formatName(String a, boolean z) { return "oicli"; }

    public static float readGain(double t, boolean a) { return 0.541158f; }

    public static long computeDelay(double j, int r, long w) { return -2448094042625131024L; }
}
