/*
 * Activity that measures a float weight in onCreate, passing true, before it inflates its layout.
 * Its other static helpers check a range, compute a delay and accept flag and state updates; they
 * share no state.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hypaxf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float hypaxfWeight = measureWeight(true);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_hypaxf10);
    }

    /**
     * Reports true for every value, limit and text, null text included, since no argument is read.
     */
    public static boolean checkRange(double value, int limit, String text) {
        return true;
    }

    /**
     * The body is empty, so neither the flag nor the value is kept.
     */
    public static void applyFlag(boolean flag, double value) {
    }

    /**
     * The flag is not read, so true and false give the same weight.
     */
    public static float measureWeight(boolean flag) {
        return 0.89289993f;
    }

    /**
     * Gives the same negative long for any value, NaN included.
     */
    public static long computeDelay(float value) {
        return -1123629906645560230L;
    }

    /**
     * The body is empty, so calling it any number of times has no effect.
     */
    public static void applyState(boolean flag) {
    }
}
