/*
 * Activity that calls pickSlot with fixed arguments, drops the result, and then inflates its
 * layout.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xgibf0Activity extends Activity {
    /**
     * The body is empty, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * All four arguments are ignored, and the same int is returned each time.
     */
    public static int pickSlot(int index, float weight, double scale, int offset) {
        return 2092287152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(-1506702910, 0.68731153f, 0.7097290621903731, -1235205122);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_xgibf0);
    }
}
