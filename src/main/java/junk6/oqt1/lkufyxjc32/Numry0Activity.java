/*
 * onCreate calls calculateWeight and then inflates its layout. calculateWeight and sampleLevel
 * each return the same double for any arguments, so nothing they compute affects the screen shown.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Numry0Activity extends Activity {
    public static double sampleLevel(String unitLabel, double entropy, int precision) {
        return 0.4220044018166642;
    }

    public static double calculateWeight(boolean flag1, double a, float b) {
        return 0.7705932439017567;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(false, 0.036837967461354926, 0.5854683F);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_numry0);
    }
}
