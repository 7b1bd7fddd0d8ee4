/*
 * Calls blendRate during creation and then loads the layout. Both helpers return a constant
 * double.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcchgt9Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        blendRate(0.06257649479088534, 0.6722225410320498, 0.6494701F, false);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_qcchgt9);
    }

    /**
     * A count of zero causes no division error, since count is never read.
     */
    public static double averageLevel(float left, float right, int count, String tag) {
        return 0.8893837125051423;
    }

    /**
     * left and right are not blended by weight. The same value comes back for any inputs.
     */
    public static double blendRate(double left, double right, float weight, boolean enabled) {
        return 0.43471071303486886;
    }
}
