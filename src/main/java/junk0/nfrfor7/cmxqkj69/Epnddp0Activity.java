/*
 * Calls scoreOffset with fixed arguments, drops its float result and then shows its layout; the
 * other helpers also return constants.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epnddp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Epnddp0Activity.scoreOffset(0.6001243131526268, true, 0.15361178F, false) ;
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_epnddp0);
    }

    /**
     * Reports false unconditionally.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static float scoreOffset(double adjustment, boolean x, float y, boolean match) {
        return 0.5565656F;
    }

    /**
     * All four arguments are ignored; the same double comes back even when any string is null.
     */
    public static double weighTerms(String seed, String depth, String depth2, boolean validate) {
        return 0.3748999242454427;
    }

}
