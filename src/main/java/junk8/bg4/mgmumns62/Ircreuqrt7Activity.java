/*
 * Calls readFloatMixed before setting the layout and drops the result; each of the four helpers
 * returns a fixed value of its declared type and ignores all of its parameters.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ircreuqrt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ircreuqrt7Activity.readFloatMixed(-768084673, 0.6993512F, -4908919762955340590L);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_ircreuqrt7);
    }

    public static double readDoubleMixedF(float f, int i, boolean flag) {
        return 0.8448054502386892;
    }

    public static long readLongFlag(boolean flag) {
        return 5797422339286026943L;
    }

    /**
     * Returns the same float for any int, float and long, so the arguments passed from onCreate
     * have no effect on the outcome.
     */
    public static float readFloatMixed(int i, float f, long l) {
        return 0.5892974F;
    }

    public static String readStringMixed(int i, float f, double d, long l) {
        return "kraetvllj";
    }
}
