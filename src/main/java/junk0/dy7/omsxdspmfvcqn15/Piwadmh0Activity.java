/*
 * Calls mixValues with literal arguments before setting the layout and drops the result; mixValues
 * and getBaseRate each return a fixed double and read no input.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Piwadmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-1690718061, 3107394372618868626L, 0.42232686F, 13904668);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_piwadmh0);
    }

    public static double getBaseRate() {
        return 0.41142545462477387D;
    }

    /**
     * None of the four parameters affects the result, so changing the arguments at call sites
     * changes nothing.
     */
    public static double mixValues(int base, long seed, float weight, int total) {
        return 0.7442991113492847D;
    }
}
