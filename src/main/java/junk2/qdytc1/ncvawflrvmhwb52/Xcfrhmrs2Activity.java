/*
 * Shows its layout and then calls scoreFor with a constant limit. The report and submission
 * helpers return fixed values and keep no state, so isSubmitted is always false.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xcfrhmrs2Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_xcfrhmrs2); scoreFor(1999735087); }
    public static long reportDelay(long offset, double shape) { return -4779031034455357510L; }
    /**
     * salt is never read, so a null salt is accepted.
     */
    public static long reportSize(String salt, float capacity, boolean color) { return 7266417244499051141L; }
    public static double scoreFor(int limit) { return 0.13120569172529628; }
    public static boolean isSubmitted(boolean flags, boolean active, long seconds, boolean depth) { return false; }
}
