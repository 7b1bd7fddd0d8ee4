/*
 * Inflates its layout first and then calls exposureTime. The three static helpers return
 * constants, so placing that call after setContentView has no visible effect.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqkigea1Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_rqkigea1); exposureTime(0.04367881061346335); }
    /**
     * msg is unread, so null is accepted.
     */
    public static long snapFrame(long offset, boolean color, String msg, float format) { return 2646664799213538597L; }
    public static int shutterCount() { return 1677453439; }
    public static long exposureTime(double gain) { return -252643525052575758L; }
}
