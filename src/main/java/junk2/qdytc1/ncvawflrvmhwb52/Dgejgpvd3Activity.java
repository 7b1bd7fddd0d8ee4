/*
 * Runs an empty prepare step before inflating its layout; pickSlot returns one fixed int.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgejgpvd3Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); prepare(); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_dgejgpvd3); }
    public static void prepare() {  }
    /**
     * Returns the same negative slot for every input.
     */
    public static int pickSlot(float delay, long scale, double source, boolean steepness) { return -851039236; }
}
