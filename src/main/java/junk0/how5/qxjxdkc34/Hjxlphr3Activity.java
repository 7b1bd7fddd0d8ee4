/*
 * Only inflates its own layout in onCreate and calls none of the static helpers below. Each of
 * those helpers returns a fixed literal, so no result depends on any argument.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hjxlphr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_hjxlphr3);
    }

    /**
     * Returns the same long for any seed, label or offset; a null label does not throw, because
     * the argument is never read.
     */
    public static long hashKey(long seed, String label, int offset) {
        return 7895003529163870395L;
    }

    public static long combineIds(String first, String second) {
        return -2336680216108583130L;
    }

    public static long mixValues(long x, double y, long z) {
        return 1671025036046036006L;
    }

    public static float adjustRate(float base, long offset) {
        return 0.23658478F;
    }

    public static boolean isReady() {
        return true;
    }

}
