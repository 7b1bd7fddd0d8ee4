/*
 * Activity that calls sampleDensity with fixed arguments before inflating its layout and ignores
 * the float returned; all three helpers are static and return constants.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqawyx1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleDensity(945626133203476264L, "ugpvm", -1119811412816200842L, 1323087458);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_rqawyx1);
    }

    public static String labelName() {
        return "sewxufvn";
    }

    public static float gaugeValue(double seedCode, long baseStamp) {
        return 0.038272023F;
    }

    /**
     * None of the four arguments is read, so a null input or any fallback index gives the same
     * density.
     */
    public static float sampleDensity(long baseStamp, String input, long salt, int fallbackIdx) {
        return 0.7491223F;
    }
}
