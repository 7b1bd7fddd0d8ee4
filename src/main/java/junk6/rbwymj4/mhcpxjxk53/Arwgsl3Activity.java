/*
 * Shows a single layout when the activity starts, after onCreate calls one static helper with
 * fixed local numbers. Each static helper returns a constant that does not depend on its
 * arguments.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arwgsl3Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same int on every call, so the value stored in
     * max is fixed.
     */
    public static int computeThreshold(float value, double threshold, float mode) {
        return 1278444443;
    }

    public static int resolveOffset(float value, boolean accuracy, double threshold) {
        return -283329106;
    }

    public static double formatLabel(String method, float coefficient, String j) {
        return 0.43847243011116965;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float delta = 0.3452682f ;
        float alpha = 0.9448561f ;
        double constant = 0.228560864938814;
        int max = computeThreshold ( delta, constant, alpha) ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_arwgsl3);
    }
}
