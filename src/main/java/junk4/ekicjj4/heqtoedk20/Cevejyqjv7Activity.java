/*
 * Activity that calls scaleValue before inflating its layout and discards the float it returns;
 * each static helper returns a fixed constant and reads none of its arguments.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cevejyqjv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.45563951786549506, true);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_cevejyqjv7);
    }

    public static float scaleValue(double p_base, boolean p_enabled) {
        return 0.013265371F;
    }

    /**
     * The same value comes back for any seed, rate or offset, including NaN.
     */
    public static int selectCode(float value, long seed, double rate, double offset) {
        return 971753938;
    }

    public static long mixLong(float ratio, int high, int low) {
        return 8293084155635238640L;
    }
}
