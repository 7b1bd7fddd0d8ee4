/*
 * Activity that inflates its layout and then reads an int index from a static getter. Other
 * helpers apply three option values and compute a long key from two floats, text and a seed.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evdrmu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_evdrmu3);

        int evdrmuIndex = getIndexValue();
    }

    /**
     * The body is empty, so no option is kept.
     */
    public static void applyOptions(boolean first, int value, boolean second) {
    }

    /**
     * Stateless, so the same negative int comes back on each call.
     */
    public static int getIndexValue() {
        return -1486734979;
    }

    /**
     * The key is the same for every input, including null text.
     */
    public static long computeKey(float first, float second, String text, long seed) {
        return 3268125344358266050L;
    }
}
