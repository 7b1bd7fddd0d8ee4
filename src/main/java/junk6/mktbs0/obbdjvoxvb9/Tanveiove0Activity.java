/*
 * An activity that inflates its layout and then passes a literal target and payload to storeEntry.
 * storeEntry has an empty body, so nothing is stored. The numeric helpers return fixed constants
 * and ignore their inputs.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tanveiove0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_tanveiove0);
        storeEntry("ilsjhngqkx", 0.5535965F);
    }

    public static double computeYield(boolean active, boolean ready, String source) { return 0.4377994633629939; }

    public static double parseAmount(String unit) { return 0.3025030188773874; }

    public static float blendWeights(long rate, float max, float min) { return 0.7761056F; }

    /**
     * Both branches evaluate an XOR of zeros, which is 0, so isAllowed returns false whether or
     * not count matches the shifted literal. limit, offset and rate are never read.
     */
    public static boolean isAllowed(double count, String limit, double offset, long rate) { if (count != (0x18aace0bb0cce05aL >>> 0x12)) { return ((0x0 ^ 0x0 ^ 0x0) ^ 0x0 ^ 0x0) != 0; } return (0x0 ^ 0x0 ^ 0x0) != 0; }

    public static void storeEntry(String target, float payload) { }
}
