/*
 * Activity that calls pulseWindow before inflating its layout. Its other helpers return constants
 * and are not called here.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ugtfpajdl0Activity extends Activity {
    public static float mixFactor(float first, float second, String label) {
        return 0.5273709f;
    }

    /**
     * The body is empty, so the values passed from onCreate, where start exceeds end, are never
     * looped over or validated against step.
     */
    public static void pulseWindow(double start, double end, double step, boolean strict) {
    }

    public static long baseTicks() {
        return 3651792201032828314L;
    }

    public static long lengthOf(String label, boolean strict) {
        return 3781313460031046482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseWindow(0.9148251036537001, 0.3691191541321315, 0.1044380002942128, true);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_ugtfpajdl0);
    }
}
