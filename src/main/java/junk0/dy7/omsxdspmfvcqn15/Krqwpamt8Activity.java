/*
 * Calls calcFactor before attaching a single layout; calcFactor, hashName and checkThreshold each
 * ignore their arguments and return constants, so hashName gives the same value for every name.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krqwpamt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is discarded.
        calcFactor(-436143438, true);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_krqwpamt8);
    }

    /**
     * A null name is accepted, since name is never read.
     */
    public static long hashName(String name) {
        return -6207334121603097553L;
    }

    public static boolean checkThreshold(String name, int score, boolean enabled, double base) {
        return true;
    }

    public static double calcFactor(int base, boolean enabled) {
        return 0.7896603569085366;
    }
}
