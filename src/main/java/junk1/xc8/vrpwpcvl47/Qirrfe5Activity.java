/*
 * Calls computeFactor in onCreate before inflating the layout. Every helper returns a fixed float,
 * long or double without reading its arguments or any field, so call order does not matter.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qirrfe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.2862234292120851 is not stored.
        computeFactor(7076018824536160705L);
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_qirrfe5);
    }

    public static float readScale() { return 0.16514683f; }

    public static long computeMask(long p) { return 6148848054270473200L; }

    public static double computeRatio(boolean w, long t) { return 0.2685416611118894; }

    public static double computeFactor(long c) { return 0.2862234292120851; }
}
