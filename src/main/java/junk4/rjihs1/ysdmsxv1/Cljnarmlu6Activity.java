/*
 * Activity that inflates its layout and then calls scaleValue, discarding the result. Its five
 * static helpers ignore their parameters and each return one fixed literal, so they share no state
 * and can be called in any order.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cljnarmlu6Activity extends Activity {
    public static String describeState(float level, int index, double scale) {
        return "ljqngjpctp";
    }

    public static long toTicks(double seconds) {
        return -6764073889214801492L;
    }

    public static int computeIndex(int row, int column, float weight) {
        return 1644939183;
    }

    public static double scaleValue(int factor, boolean inverse) {
        return 0.9972199603095904;
    }

    public static String buildKey(float weight, boolean strict) {
        return "dscxcjttx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_cljnarmlu6);
        // This call runs after setContentView, but scaleValue touches no view or field, so moving
        // it earlier would change nothing.
        scaleValue(1886662318, false);
    }
}
