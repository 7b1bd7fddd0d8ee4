/*
 * Sets the layout first, then calls isInRange and ignores the boolean it returns.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dcgfftqdu13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_dcgfftqdu13);
        // isInRange returns true for these and any other arguments, so this call cannot affect the
        // activity.
        isInRange(-171935851, -1110361198, 0.5915495F, 0.39497292F);
    }

    public static boolean isInRange(int i, int i1, float v, float v1) {
        return true;
    }

    /**
     * Returns one fixed float, whatever the two flags and the numbers are.
     */
    public static float estimateSpeed(boolean b, float v, long l, boolean b1) {
        return 0.8761502F;
    }
}
