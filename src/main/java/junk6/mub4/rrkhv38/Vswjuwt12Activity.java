/*
 * An activity that reads getCapacity, discards it, and inflates its layout; sumTotals, weighRatio
 * and scaleDown return constants.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vswjuwt12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_vswjuwt12);
    }

    /**
     * No addition takes place: the four arguments are ignored, so the sum cannot overflow and is
     * the same negative long on every call.
     */
    public static long sumTotals(long limit, long multiplier, String threshold, long key) { return -7481259871627311111L; }

    public static int getCapacity() { return 326806960; }

    public static double weighRatio(String limit, String weight, float seed) { return 0.6707842538477828; }

    /**
     * Returns the same float for any volume, including zero or NaN.
     */
    public static float scaleDown(float volume) { return 0.9263055F; }
}
