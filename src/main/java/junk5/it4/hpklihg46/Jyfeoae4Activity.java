/*
 * Inflates a fixed layout after calling shouldRetry, which returns false for any input. The other
 * static helpers also ignore their parameters: accepts always yields true, and score, dampen and
 * delayMillis each return one constant. None of the helpers reads or changes shared state.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyfeoae4Activity extends Activity {

    public static double score(int number, String text, double amount, int index) {
        return 0.04312973153332522;
    }

    public static float dampen(float factor) {
        return 0.7027266f;
    }

    public static long delayMillis(double amount) {
        return 1173152397978782032L;
    }

    public static boolean accepts(double amount, boolean flag, double ratio) {
        return true;
    }

    public static boolean shouldRetry(int number, double amount, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, yet it reads no views, so the layout does not depend on
        // this order.
        shouldRetry(-138547290, 0.593605307337687, false);
        setContentView(R.layout.junk5_it4_hpklihg46_activity_jyfeoae4);
    }
}
