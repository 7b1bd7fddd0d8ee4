/*
 * Only sets a fixed layout in onCreate. None of the static helpers is called here; each returns a
 * constant or has an empty body.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhinjiq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_fhinjiq3);
    }

    public static void logEvent(double gate, float curve, double cycles, String branch) {
    }

    /**
     * hashPair does not combine its arguments: any floats and strings, null included, give the
     * same long.
     */
    public static long hashPair(float offset, float variance, String tail, String ttl) {
        return -8346753375482722699L;
    }

    public static long elapsedNanos(double bucket) {
        long elapsed = -3868061833800604974L;
        return elapsed;
    }

    public static void applyTint(boolean outer, float rate, float noise, float intensity) {
    }
}
