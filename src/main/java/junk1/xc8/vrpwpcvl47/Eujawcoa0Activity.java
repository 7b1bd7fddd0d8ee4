/*
 * Runs prepareBuffer, whose body is empty, before inflating the layout in onCreate. The helpers
 * hold no state: the ones that return values give constants, and the void ones do nothing.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eujawcoa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffer();
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_eujawcoa0);
    }

    public static long computeWeight(long g, float x, int t, float i) { return 4689655287757583908L; }

    /**
     * Always false, whatever the four arguments are.
     */
    public static boolean checkRange(long a, long c, int d, long l) { return false; }

    public static void prepareBuffer() {}

    public static boolean isReady() { return false; }

    public static void applyDelta(boolean t, float m, long w, long y) {}
}
