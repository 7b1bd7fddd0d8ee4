/*
 * Calls computeGain in onCreate and drops its result before inflating the layout. Both helpers
 * return fixed floats.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mamqdmdfj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.551601f, -4851905006321008344L);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_mamqdmdfj3);
    }

    /**
     * Gives 0.9006124f for any u and o, so the arguments passed in onCreate have no effect.
     */
    public static float computeGain(float u, long o) { return 0.9006124f; }

    public static float computeBias(String c, boolean l) { return 0.7672052f; }
}
