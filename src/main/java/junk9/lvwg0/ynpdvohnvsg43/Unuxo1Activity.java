/*
 * Calls deriveRatio once, discards its double result, and then inflates the activity's layout.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Unuxo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio(-2793200532984235453L, true, 1488289224);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_unuxo1);
    }

    /**
     * Returns a fixed double and reads none of l, b and i, so the ratio is the same for every
     * call.
     */
    public static double deriveRatio(long l, boolean b, int i) {
        return 0.8433881173314991;
    }
}
