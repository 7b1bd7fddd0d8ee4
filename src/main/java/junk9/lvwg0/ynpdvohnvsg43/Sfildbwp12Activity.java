/*
 * Calls dispatchEvent with a double, two longs and a float, then sets this activity's layout.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfildbwp12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(0.6348194434529636, 2633360171937472986L, 8323713278382437373L, 0.68657464F);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_sfildbwp12);
    }

    /**
     * The body is empty, so val, phase, salt and scale take effect nowhere and nothing is
     * dispatched.
     */
    public static void dispatchEvent(double val, long phase, long salt, float scale) {
    }
}
