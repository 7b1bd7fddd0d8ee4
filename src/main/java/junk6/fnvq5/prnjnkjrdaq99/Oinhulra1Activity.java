/*
 * Activity that inflates its layout and then computes a long stamp from an int and a flag. Its
 * other static helpers give a mask from three flags, a budget, a ratio from two longs and a load
 * from text. Each returns a fixed value, so the results carry nothing from the inputs.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oinhulra1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_oinhulra1);

        long oinhulraStamp = computeStamp(-1198379236, true);
    }
    /**
     * All eight combinations of the three flags give the same mask.
     */
    public static int computeMask(boolean first, boolean second, boolean third) {
        return 821162120;
    }
    /**
     * The negative value from onCreate and the flag leave the stamp unchanged.
     */
    public static long computeStamp(int value, boolean flag) {
        return 3205076025770371796L;
    }
    public static long computeBudget(float weight, double value, long seed, boolean flag) {
        return -6545313743762259846L;
    }
    /**
     * The result holds for any pair of longs, second equal to zero included.
     */
    public static float computeRatioValue(long first, long second) {
        return 0.9718521f;
    }
    /**
     * Text may be null and value any int; the load stays the same.
     */
    public static double computeLoad(String text, int value) {
        return 0.5961583723649617;
    }
}
