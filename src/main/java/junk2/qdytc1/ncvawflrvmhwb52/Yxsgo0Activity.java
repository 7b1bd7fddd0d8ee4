/*
 * Calls pickColor before inflating its layout. The logging and vibration helpers have empty
 * bodies, and the hashing helper returns a constant rather than a value derived from its inputs.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yxsgo0Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); pickColor(0.032962322F, 835953701); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_yxsgo0); }
    public static void logMessage(double height, String level) {  }
    /**
     * Returns the same result for every user and id.
     */
    public static long hashInput(boolean rate, String user, int id, float mask) { return 4378387879665342845L; }
    public static int pickColor(float alpha, int second) { return -23778539; }
    public static void vibrate(int duration) {  }
}
