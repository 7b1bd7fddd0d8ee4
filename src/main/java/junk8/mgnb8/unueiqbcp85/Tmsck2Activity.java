/*
 * Calls readDoubleFromString, discards the constant it returns and then sets the layout; all five
 * helpers return fixed values whatever arguments they receive.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tmsck2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tmsck2Activity.readDoubleFromString("iacgalgcag");
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_tmsck2);
    }

    public static double readDoubleFromString(String s) {
        return 0.5887817112176762;
    }

    public static float readFloatFromFlag(boolean flag) {
        return 0.09826779F;
    }

    public static int readIntFromMixed(double d, float f, long l, double d2) {
        return -1248100436;
    }

    /**
     * Returns the same double for any pair of ints, so the order of the two arguments does not
     * matter.
     */
    public static double readDoubleFromInts(int i, int i2) {
        return 0.983833707697281;
    }

    public static double readDoubleConst5() {
        return 0.8511010506239317;
    }
}
