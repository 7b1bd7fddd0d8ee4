/*
 * Activity that computes a decay from a long seed and two ints in onCreate before inflating its
 * layout. Helpers also give a caption, a capacity, a blend of two floats and a mode; they keep no
 * state and return fixed values.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qtkkro11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double qtkkroDecay = computeDecay(-8173446958660478768L, -1430385185, 351489337);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_qtkkro11);
    }
    public static String getCaption() {
        return "kyk";
    }

    public static int getCapacity() {
        return 672285629;
    }

    /**
     * Not a mix of the inputs: first 0 and second 1 give this same double, not 0.5.
     */
    public static double computeBlend(float first, float second) {
        return 0.582991106775573;
    }

    /**
     * The negative seed and first argument passed from onCreate have no effect on the decay.
     */
    public static double computeDecay(long seed, int first, int second) {
        return 0.10624339613457112;
    }

    /**
     * The mode is the same negative int whatever flags or float are given.
     */
    public static int computeMode(boolean first, float value, boolean second) {
        return -481822945;
    }
}
