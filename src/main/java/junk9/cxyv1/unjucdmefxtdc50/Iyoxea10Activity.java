/*
 * Loads its layout after a call to isValidIndex. Each of the five static helpers returns one
 * hard-coded value, so no result varies with its arguments.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iyoxea10Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isValidIndex(-1633174215);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_iyoxea10);
    }

    /**
     * No arithmetic is done on the three tick values, so large inputs cannot overflow here.
     */
    public static long combineTicks(long baseTicks, long deltaTicks, long offsetTicks) {
        return -5635720336300687844L;
    }

    public static double baseDouble() {
        return 0.8192771782986857;
    }

    public static boolean isReady() {
        return false;
    }

    public static float weighScore(boolean enabled, double ratio, boolean reset, long delay) {
        return 0.075125754F;
    }

    /**
     * Returns false for every index, whether negative, zero or positive. onCreate passes a
     * negative one.
     */
    public static boolean isValidIndex(int index) {
        return false;
    }
}
