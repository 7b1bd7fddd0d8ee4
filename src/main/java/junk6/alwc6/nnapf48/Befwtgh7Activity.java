/*
 * Android screen that tests acceptance through a helper and inflates its layout; the helpers
 * return fixed values without reading their parameters.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Befwtgh7Activity extends Activity {

    /**
     * True for every flag, measure and pair of strings, null strings included.
     */
    public static boolean isAccepted(boolean baseValue, String label, float measure, String suffix) {
        return true;
    }

    public static long sampleHash(float seed, int iterations, double bias) {
        long seedValue = -5595137575834158575L;
        return seedValue;
    }

    /**
     * The constant is returned as is; start and end are not combined into it.
     */
    public static long packRange(float start, float end) {
        long packed = -284549196070231769L;
        return packed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean accepted = isAccepted(true, "qmtumrbsi", 0.43052202f, "pdbudypv");

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_befwtgh7);

    }
}
