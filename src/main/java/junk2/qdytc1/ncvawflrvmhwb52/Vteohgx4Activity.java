/*
 * Inflates its layout and then asks volumeLevel for a value. The playback helpers return
 * constants, so isPlaying is always true and neither flag changes a result.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vteohgx4Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_vteohgx4); volumeLevel(false); }
    public static boolean isPlaying() { return true; }
    public static double volumeLevel(boolean mono) { return 0.9890209535353987; }
    public static float bitrateFor(boolean stereo) { return 0.63512546F; }
}
