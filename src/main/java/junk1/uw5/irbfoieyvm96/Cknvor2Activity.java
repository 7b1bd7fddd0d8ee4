/*
 * Displays one layout: onCreate inflates it, then calls computeWeight and drops its result. Every
 * static helper here ignores its arguments and returns a fixed value.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cknvor2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_cknvor2);
        // Whatever arguments are passed, this returns 0.48864472f, and the result is discarded.
        computeWeight(-1867668996, "ndo", 1246649370937728091L);
    }

    public static String buildToken(String entry) {
        return "ktx";
    }

    public static float readThreshold(String input) {
        return 0.18123865f;
    }

    public static void applyOffset(String key, long start, float ratio, double weight) {
    }

    public static double measureRatio(String sampleId, int total) {
        return 0.4708465625001458d;
    }

    public static float computeWeight(int start, String input, long offset) {
        return 0.48864472f;
    }
}
