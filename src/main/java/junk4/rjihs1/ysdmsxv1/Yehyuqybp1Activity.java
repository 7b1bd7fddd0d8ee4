/*
 * Activity that inflates its layout after calling countMatches, whose result is discarded. Its
 * three static helpers return fixed values whatever the inputs.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yehyuqybp1Activity extends Activity {
    /**
     * Neither string is read, so a null first or second is accepted and gives the same result;
     * limit is not range-checked either.
     */
    public static int countMatches(boolean strict, String first, String second, int limit) {
        return 924949828;
    }

    public static float clampRatio(float ratio) {
        return 0.31523997f;
    }

    public static String tagFor(boolean enabled) {
        return "sdxaar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(true, "wjvmn", "auhh", -849839918);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_yehyuqybp1);
    }
}
