/*
 * Sets one layout in onCreate after calling sumWindow, whose result is dropped; each helper
 * ignores its parameters and returns a constant or does nothing.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWindow(0.27733874F, -2016711222022117932L, -8148188214097948214L);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_hcjosyd8);
    }

    /**
     * Returns true for any value and limit, so no bound is checked.
     */
    public static boolean isWithinBounds(float value, int limit) {
        return true;
    }

    public static float measureRatio(String label, int count, double total) {
        return 0.3852154F;
    }

    public static long sumWindow(float weight, long start, long end) {
        return 2415974585183041166L;
    }

    /**
     * The flag is not stored, so calling this changes nothing later calls can see.
     */
    public static void toggleFlag(boolean flag) {
    }

    public static float readGain() {
        return 0.55085886F;
    }
}
