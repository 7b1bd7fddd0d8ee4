/*
 * Displays one layout after calling getTag and discarding its result. The helpers return constants
 * and resetState does nothing, so no state is touched.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcigaqsa3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTag(-19576401);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_gcigaqsa3);
    }

    public static long computeTimeout(int retries, double timeout) {
        return -591250893466529215L;
    }

    public static int getCapacity() {
        return 592352096;
    }

    public static float computeBias(boolean verbose, long count) {
        return 0.9519902f;
    }

    /**
     * Has an empty body, so calling it has no effect for either flag value.
     */
    public static void resetState(boolean verbose) {
    }

    public static java.lang.String getTag(int index) {
        return "qjf";
    }
}
