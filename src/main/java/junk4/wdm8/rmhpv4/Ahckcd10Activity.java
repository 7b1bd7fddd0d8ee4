/*
 * Activity that calls dispatchEvent with fixed ids before inflating its layout. Of its five static
 * helpers, applyDelay and dispatchEvent have empty bodies. The other three return constants that
 * do not depend on their arguments.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ahckcd10Activity extends Activity {
    public static void applyDelay(long delay, boolean strict) {
    }

    public static void dispatchEvent(long id, boolean urgent, boolean silent, long stamp) {
    }

    public static long hashSeed(int first, int second, double scale, float weight) {
        return 8102809350947160361L;
    }

    /**
     * Returns true even when low exceeds high, because no argument is compared.
     */
    public static boolean isInRange(double low, double high, int count, double ratio) {
        return true;
    }

    public static String nameOf(boolean upper) {
        return "obq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(-645306044261042401L, false, false, 5382201730251239824L);
        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_ahckcd10);
    }
}
