/*
 * Calls readFloatFromLong, drops its result and then sets the layout; each of the four helpers
 * returns a literal of its declared type and ignores every parameter.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hfban3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hfban3Activity.readFloatFromLong(-3807738090788112016L);
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_hfban3);
    }

    public static float readFloatFromLong(long l) {
        return 0.63459545F;
    }

    public static int readIntFromFlag(boolean flag) {
        return -1464006883;
    }

    public static float readFloatMixed3(double d, long l, double d2, double d3) {
        return 0.13113159F;
    }

    /**
     * Returns the same double even when either string argument is null.
     */
    public static double readDoubleMixed3(boolean flag, String s, String s2) {
        return 0.8946120606669008;
    }
}
