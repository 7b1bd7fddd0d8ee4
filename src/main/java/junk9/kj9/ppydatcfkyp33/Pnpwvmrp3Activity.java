/*
 * Creates the activity by calling countItems, discarding its int result, and inflating the layout.
 * Each static method returns a constant and reads none of its parameters.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnpwvmrp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.52726907F, 8339909196831285650L, "ennucfmk", 1052168583);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_pnpwvmrp3);
    }

    public static float scaleFactor(double temp, float gain) {
        return 0.012306213F;
    }

    /**
     * The four parameters do not influence the result, and a null mode is accepted because it is
     * never dereferenced.
     */
    public static int countItems(float gain, long base, String mode, int value) {
        return 1005521070;
    }

    public static int pickIndex(boolean shift) {
        return 190661344;
    }
}
