/*
 * Inflates a fixed layout in onCreate after one call to computeFlags, whose result does not depend
 * on its arguments.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oslotroj4Activity extends Activity {

    /**
     * Returns the same negative int for any seed, ratio, count or flag.
     */
    public static int computeFlags(long seed, double ratio, int count, boolean enabled) {
        return-821776795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlags(-6715191547980830154L, 0.6104332632821697, -526454780, true);
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_oslotroj4);
    }
}
