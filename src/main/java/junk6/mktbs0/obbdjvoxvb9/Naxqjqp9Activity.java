/*
 * An activity that checks matchesThreshold before inflating its layout; that check yields true and
 * is discarded. recordSample and resetState have empty bodies, so calling them in any order
 * changes no state.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Naxqjqp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesThreshold(0.7720196F, false, 8666542490548807585L);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_naxqjqp9);
    }

    public static void recordSample(double offset, float limit, boolean flag, float total) { }

    /**
     * Returns true for every input, including a NaN count or a negative limit, since neither
     * argument is read.
     */
    public static boolean matchesThreshold(float count, boolean active, long limit) { return true; }

    public static float measureOffset(int base) { return 0.005884707F; }

    public static void resetState() { }
}
