/*
 * Calls convertUnit before inflating its layout. convertUnit returns one fixed float whatever the
 * unit string is, roundToStep and clampValue return fixed ints, and logSample has an empty body.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikfbr7Activity extends Activity {
    public static int roundToStep(float v) { return -431556506; }

    /**
     * The result does not depend on min and max, so it may fall outside them.
     */
    public static int clampValue(int value, float min, float max) { return -1211796974; }

    public static float convertUnit(double value, String unit) { return 0.2893926F; }

    public static void logSample(float sample, boolean b, String c, double d) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.5675340285589943, "sawkrpgfub");

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_ikfbr7);
    }
}
