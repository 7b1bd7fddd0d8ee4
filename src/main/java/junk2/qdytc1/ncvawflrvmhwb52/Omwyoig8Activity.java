/*
 * Only inflates its layout on creation; its single static helper returns a constant long for any
 * amount.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Omwyoig8Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_omwyoig8); }
    public static long trackPosition(float amount) { return -1967600304592558654L; }
}
