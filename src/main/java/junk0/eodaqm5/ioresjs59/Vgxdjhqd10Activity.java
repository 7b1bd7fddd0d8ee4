/*
 * Calls sampleRate with literal arguments before attaching the layout and drops its result;
 * sampleRate, computeWeight, getRatio and getMarker each return a constant double or long without
 * reading any parameter.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vgxdjhqd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(549939733, false, true, 6578983073153041079L);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_vgxdjhqd10);
    }

    public static double sampleRate(int seed, boolean active, boolean flag, long mask) {
        return 0.039619567900099906D;
    }

    /**
     * mask and offset are not read; every combination gives the same double.
     */
    public static double computeWeight(float base, float scale, long mask,
            int offset) {
        return 0.0762624715519965D;
    }

    /**
     * active does not change the result.
     */
    public static double getRatio(boolean active) {
        return 0.22464075734524114D;
    }

    public static long getMarker() {
        return -1117230455873558930L;
    }
}
