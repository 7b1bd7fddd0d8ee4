/*
 * An activity that calls getMultiplier with true before inflating its layout, then discards the
 * multiplier. Each getter returns one constant, so getMultiplier gives the same value for true and
 * false, and getSuffix gives one fixed string.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kfyhbcaew7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(true);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_kfyhbcaew7);
    }

    public static double getMultiplier(boolean seed) { return 0.0679948657917876; }

    public static float getDensity() { return 0.3873315F; }

    public static float readOffset(long level, double weight) { return 0.6557106F; }

    public static String getSuffix(boolean value) { return "pgwqykdnk"; }
}
