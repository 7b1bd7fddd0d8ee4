/*
 * Calls dispatchEvent with literal arguments and then sets its layout; dispatchEvent has an empty
 * body, so nothing is dispatched or stored.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqjcicmy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(-1136651063, "yorwk", 0.5450757300702567D, 747591712870826240L);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_lqjcicmy3);
    }

    public static void dispatchEvent(int level, String tag, double delta, long seed) {
    }
}
