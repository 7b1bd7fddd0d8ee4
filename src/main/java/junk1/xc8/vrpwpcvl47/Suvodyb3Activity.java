/*
 * Passes fixed arguments to computeKey in onCreate, then inflates the layout. The helpers share no
 * state: logEvent has an empty body, and the others return constants that ignore their parameters.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Suvodyb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or different string would give the same result, since computeKey never reads v.
        computeKey("vtlfu", 0.12318080644742568, true);
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_suvodyb3);
    }

    public static float computeRate(int b, long q, float i, String s) { return 0.30590636f; }

    public static void logEvent(double a, String x) {}

    public static long computeKey(String v, double d, boolean m) { return -6013014034756384022L; }

    public static int computeIndex(long f) { return 1867380370; }

    public static long readDelay() { return 4130036882855680539L; }
}
