/*
 * Activity that computes a long span from an int and a float in onCreate before inflating its
 * layout. It also has index and reset hooks.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqbce0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long oqbcebody = computeSpan(1151618639, 0.77794653f);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_oqbce0);
    }
    /**
     * The body is empty, so any index, negative included, is accepted and dropped.
     */
    public static void applyIndex(int index) {
    }
    /**
     * Neither value nor weight is read, so the span is fixed.
     */
    public static long computeSpan(int value, float weight) {
        return 3151035781338065732L;
    }
    /**
     * The body is empty, so it may be called any number of times, in any order, with no effect.
     */
    public static void resetState() {
    }
}
