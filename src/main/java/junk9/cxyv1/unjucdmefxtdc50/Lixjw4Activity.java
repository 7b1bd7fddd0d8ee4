/*
 * Calls isActive and then shows the layout. resetState has an empty body, and currentTicks returns
 * a constant instead of reading a clock.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lixjw4Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isActive();
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_lixjw4);
    }

    /**
     * The result is the same for any start, delay, offset or ratio, including a zero delay.
     */
    public static float estimateLoad(long start, long delay, int offset, double ratio) {
        return 0.66663903F;
    }

    public static void resetState() { }

    public static long currentTicks() {
        return -2874177572852099798L;
    }

    public static boolean isActive() {
        return false;
    }
}
