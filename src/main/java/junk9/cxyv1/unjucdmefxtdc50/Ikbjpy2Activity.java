/*
 * Calls tuneRate during creation and then loads the layout. tuneRate and labelFor return constants
 * whatever their input.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikbjpy2Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        tuneRate(0.38951027F, "ewnylfbxlc", -6249951571578501333L, -38517974);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_ikbjpy2);
    }

    public static String labelFor(boolean enabled) {
        return "inkxdt";
    }

    /**
     * A null label causes no failure, because none of the parameters is read.
     */
    public static float tuneRate(float level, String label, long delay, int retry) {
        return 0.86005557F;
    }
}
