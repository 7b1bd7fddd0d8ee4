/*
 * Shows a fixed layout and, before inflating it, calls a static method whose result is dropped.
 * Each static helper here returns a literal and ignores its arguments.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqbma4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is thrown away, so this call has no effect on what is shown.
        Fqbma4Activity.computeScore(0.4608427495685077, 4237514082391147210L, true, 1010512580) ;
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_fqbma4);
    }

    public static double computeWeight(long seed) {
        return 0.9012073443642563;
    }

    public static String getLabel() {
        return "oed";
    }

    public static float computeScore(double factor, long base, boolean flag, int adjust) {
        return 0.75091743F;
    }

}
