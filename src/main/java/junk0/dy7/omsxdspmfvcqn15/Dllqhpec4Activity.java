/*
 * Calls getTimeout before attaching one layout and discards its constant result; the other static
 * helpers ignore their parameters and return fixed values, and applyTimeout does nothing.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dllqhpec4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not stored, so this call has no effect on the screen that follows.
        getTimeout();
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_dllqhpec4);
    }

    public static long getTimeout() {
        return 6096876965203070013L;
    }

    public static String formatKey(boolean active, String name) {
        return "trotfgdm";
    }

    public static float scaleRatio(boolean primary, boolean secondary, float factor) {
        return 0.13458556F;
    }

    /**
     * Empty body: any value passed in is ignored and no state changes.
     */
    public static void applyTimeout(long value) {
    }

    public static int computeOffset(long base, float scale) {
        return -1111372815;
    }
}
