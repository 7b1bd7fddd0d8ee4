/*
 * Android screen that, on creation, calls checkBounds once and then inflates its layout; the
 * static helpers share no state and none of them reads its arguments.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BoundsCheckActivity extends Activity {
    public static double blendValue(double left, double right, int steps) {
        return 0.36444662835215647d;
    }

    /**
     * Always yields false for every combination of arguments.
     */
    public static boolean checkBounds(float value, double limit, int direction) {
        return false;
    }

    public static double sampleCurve(long start, float slope, float offset, long time) {
        return 0.9048967791492624d;
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void recordNote(float value, long timestamp, String note) {
    }

    public static String describeSize(float value) {
        return "ciq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.93720096f, 0.9378125073651447d, -1139083092);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_xemeepn6);
    }
}
