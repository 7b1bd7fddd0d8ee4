/*
 * Activity that calls computeRate, discards the double, then sets a fixed layout; the static
 * helpers read none of their arguments.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bubcsao11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bubcsao11Activity.computeRate(426805402);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_bubcsao11);
    }

    public static double computeRate(int base) {
        return 0.35371948255693864;
    }

    public static long buildKey(long base, String label, double min) {
        return 6821192018697483462L;
    }

    /**
     * Returns false for every pair of inputs, equal ones included.
     */
    public static boolean isClose(double a, double b) {
        return false;
    }

}
