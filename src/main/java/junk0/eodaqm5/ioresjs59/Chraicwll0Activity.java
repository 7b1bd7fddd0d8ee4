/*
 * Passes literal values to configureSlot, which has an empty body, then sets the layout;
 * scoreInput and computeRatio return fixed numbers without reading their parameters.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Chraicwll0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSlot(-7442806597931745765L, 0.66295964F, 0.9279017F, "igentf");
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_chraicwll0);
    }

    /**
     * Returns the same float for any combination of base, seed, delta and flag.
     */
    public static float scoreInput(double base, int seed, long delta, boolean flag) {
        return 0.027352095F;
    }

    public static double computeRatio(int seed) {
        return 0.42531653612490405D;
    }

    /**
     * The label is never read, so a null label is accepted.
     */
    public static void configureSlot(long token, float base, float seed, String label) {
    }
}
