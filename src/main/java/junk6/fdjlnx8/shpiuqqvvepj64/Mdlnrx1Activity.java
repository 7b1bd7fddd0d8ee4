/*
 * Activity that derives an int code from a double in onCreate and then inflates its layout.
 * Further static helpers give a seed, an offset and a formatted value; each returns a fixed result
 * and none shares state with another.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mdlnrx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int mdlnrx1Code = computeCode(0.05379135861603834);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_mdlnrx1);
    }

    /**
     * Neither flag nor text changes the seed.
     */
    public static long computeSeed(boolean flag, String text) {
        return 8727034670050442716L;
    }

    /**
     * Value and weight are not read, so the offset never varies.
     */
    public static float measureOffset(double value, float weight) {
        return 0.47194022f;
    }

    /**
     * The value 0.05379135861603834 passed from onCreate has no effect on the code.
     */
    public static int computeCode(double value) {
        return 1662714291;
    }

    /**
     * Any float, NaN included, formats to the same string.
     */
    public static String formatValue(float value) {
        return "mtpb";
    }
}
