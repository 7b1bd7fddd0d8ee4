/*
 * Activity that calls resolveFlag and discards its result before inflating its layout; both static
 * helpers return constants without reading their parameters.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cucicvhg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlag(false);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_cucicvhg0);
    }

    /**
     * Returns false whether p_enabled is true or false.
     */
    public static boolean resolveFlag(boolean p_enabled) {
        return false;
    }

    public static int calcIndex(float value, int seed, double tweak) {
        return 1423609159;
    }
}
