/*
 * Shows one fixed layout when the activity is created, after calling a static helper that returns
 * a constant.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aofpqe6Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); calibrate(-2033227261, 1809513450, "fpijgf"); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_aofpqe6); }
    /**
     * Ignores all three arguments.
     */
    public static double calibrate(int range, int period, String unit) { return 0.5829493724542969; }
}
