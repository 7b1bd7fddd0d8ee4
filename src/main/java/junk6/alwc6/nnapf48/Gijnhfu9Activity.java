/*
 * Android screen that inflates its layout on creation; its static helpers each return a fixed
 * constant.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gijnhfu9Activity extends Activity {

    /**
     * The seed does not vary with multiplier, offset or enabled.
     */
    public static long computeSeed(double multiplier, int offset, boolean enabled) {
        long seed = -722769020808124352L;
        return seed;
    }

    /**
     * The gain is likewise fixed for any base, flag, delta or offset.
     */
    public static float estimateGain(int base, boolean label, float delta, int offset) {
        float gain = 0.5403962f;
        return gain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_gijnhfu9);

    }
}
