/*
 * Queries isEnabled, which always answers true, and then shows its layout.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eilppdn10Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); isEnabled(); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_eilppdn10); }
    public static boolean isEnabled() { return true; }
}
