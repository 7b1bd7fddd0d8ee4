/*
 * Calls readVersion in onCreate and discards its constant, then inflates the layout. The helpers
 * keep no state: logTick does nothing and the rest return fixed numbers.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tocnrddh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVersion();
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_tocnrddh12);
    }

    /**
     * Gives the same result for every n, k and l, including a null n.
     */
    public static long computeChecksum(String n, float k, long l) { return 579846518437938176L; }

    public static int readVersion() { return -1720698108; }

    public static int computeSlot(boolean p, double g, long w, long m) { return 223860958; }

    public static void logTick(long i) {}
}
