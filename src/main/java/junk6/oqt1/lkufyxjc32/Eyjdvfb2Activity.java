/*
 * Shows a screen built from its own layout resource. Its static helpers ignore their arguments and
 * return fixed constants. onCreate calls only trace, whose body is empty, before inflating the
 * layout.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eyjdvfb2Activity extends Activity {
    public static int mixSeed(int a, long b) { return -1872186079; }

    public static void trace(String tag) { }

    public static float measureLabel(String seedFingerprint) { return 0.1773172F; }

    public static long offsetTicks(int a, long b, int c, boolean d) {
        return 2406774379565352279L;
    }

    public static double weightedValue(int a, String b, double c, long d) { return 0.8514395789730466; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // when the activity starts.
        super.onCreate(savedInstanceState);
        trace("ugey");

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_eyjdvfb2);
    }
}
