/*
 * Creates the activity, calls countFlags, then sets the layout resource. countFlags and
 * defaultWeight each return a constant.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gvfxuog6Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        countFlags(true, false, true);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_gvfxuog6);
    }

    /**
     * The three flags do not affect the result: every combination yields the same negative int.
     */
    public static int countFlags(boolean enabled, boolean reset, boolean warm) {
        return -2095867877;
    }

    public static float defaultWeight() {
        return 0.086530864F;
    }
}
