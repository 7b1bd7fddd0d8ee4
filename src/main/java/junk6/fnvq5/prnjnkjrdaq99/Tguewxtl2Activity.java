/*
 * Activity that computes a long span value from a flag and two ints during onCreate, then inflates
 * its layout. Helpers for an index value and a weight value take mixed numeric arguments and
 * return fixed results.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tguewxtl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long tguewxtlSpanValue = computeSpanValue(true, -1774163712, 1360765519);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_tguewxtl2);
    }

    /**
     * Neither value nor weight nor either int changes the index.
     */
    public static int computeIndexValue(int first, double value, float weight, int second) {
        return 1057872137;
    }

    /**
     * The seed and the three ints are not read, so the weight never varies.
     */
    public static double computeWeightValue(int first, long seed, int second, int third) {
        return 0.12674964962547375;
    }

    /**
     * The flag and the negative first argument from onCreate do not change the result.
     */
    public static long computeSpanValue(boolean flag, int first, int second) {
        return 5950029401656073902L;
    }
}
