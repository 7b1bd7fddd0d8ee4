/*
 * Activity that passes a fixed level to adjustLevel, an empty static method, before inflating its
 * layout; the remaining helpers return constant floats.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rotrm0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        adjustLevel(0.9691756002214558);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_rotrm0);
    }

    public static void adjustLevel(double fallbackLevel) {
    }

    /**
     * The result ignores all three arguments, so changing the factor or stamp has no effect.
     */
    public static float scaleAmount(float scaleFactor, int factor, long baseStamp) {
        return 0.53450334F;
    }

    public static float baseWeight() {
        return 0.2087701F;
    }

    public static float convertRate(double seedCode) {
        return 0.5687096F;
    }
}
