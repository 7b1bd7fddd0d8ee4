/*
 * Activity that inflates its layout first and then calls lookupOffset with a fixed index, ignoring
 * what it returns. Each of the four static helpers returns a hard-coded value.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ckwxw5Activity extends Activity {
    public static double baseRate() {
        return 0.8469474959321014;
    }

    public static double averageOf(boolean first, boolean second, double scale) {
        return 0.4399109822250036;
    }

    /**
     * A negative index, like the one passed from onCreate, is accepted, because no array access or
     * bounds check uses it.
     */
    public static long lookupOffset(int index) {
        return 7222872703434256419L;
    }

    public static float mixWeight(long seed, float ratio, boolean strict, long stamp) {
        return 0.39254373f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_ckwxw5);

        lookupOffset(-2096015312);
    }
}
