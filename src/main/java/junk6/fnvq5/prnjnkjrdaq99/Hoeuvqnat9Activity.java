/*
 * Activity that inflates its layout and afterwards computes a long hash from two ints and a
 * double. Static helpers also give an angle, a threshold and an index; all return fixed values and
 * share no state.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hoeuvqnat9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_hoeuvqnat9);

        long hoeuvqnatHash = computeHash(1404267467, 925584456, 0.6036807409609237);
    }
    /**
     * Both flag values give the same angle.
     */
    public static double computeAngle(boolean flag) {
        return 0.8285644375584584;
    }
    /**
     * None of first, second or value is read, so different inputs such as 1, 2, 0.0 and 3, 4, 1.0
     * share one hash.
     */
    public static long computeHash(int first, int second, double value) {
        return -1461433700633769905L;
    }
    public static float getThreshold() {
        return 0.671182f;
    }
    public static int getIndex() {
        return 695751786;
    }
}
