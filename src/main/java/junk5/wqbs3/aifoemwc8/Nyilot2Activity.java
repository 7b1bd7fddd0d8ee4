/*
 * Android screen that calls a rounding helper, discards its result, and inflates its layout; the
 * other helpers return constants or do nothing regardless of input.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nyilot2Activity extends Activity {

    public static float ratioOf(long count, long total) {
        return 0.5369321f;
    }

    /**
     * Any value and step, including a zero or negative step, yield the same fixed double; no
     * division by step happens.
     */
    public static double roundAmount(double value, long step) {
        return 0.48164756434724554;
    }

    public static double blendValues(double first, long ratio, double second) {
        return 0.9942509299263098;
    }

    public static void logEvent(long token) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roundAmount(0.5498838193458607, -9136648421559805400L);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_nyilot2);

    }
}
