/*
 * Creates the activity, calls isOverLimit once, then loads the layout. standardRatio and
 * isOverLimit return constants.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Msankpc0Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isOverLimit(8883901168400357408L, 0.5167365565439671);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_msankpc0);
    }

    public static double standardRatio() {
        return 0.39178110768475205;
    }

    /**
     * Reports false for every delay and limit, so no input counts as over the limit here.
     */
    public static boolean isOverLimit(long delay, double limit) {
        return false;
    }
}
