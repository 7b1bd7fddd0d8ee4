/*
 * Activity that hands a gain value to a static hook in onCreate and then inflates its layout. Its
 * helpers also compute a scale from an int and report an active flag.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fighd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyGain(0.20352095f);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_fighd6);
    }
    /**
     * The int argument does not affect the scale.
     */
    public static double computeScale(int value) {
        return 0.2829506987872703;
    }
    /**
     * The body is empty, so the gain 0.20352095f from onCreate is not stored.
     */
    public static void applyGain(float gain) {
    }

    /**
     * Reports true whatever flag is passed.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }
}
