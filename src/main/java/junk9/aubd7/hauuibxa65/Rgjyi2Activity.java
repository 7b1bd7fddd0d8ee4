/*
 * Calls mixValues once during onCreate and then loads the layout. All three helpers return fixed
 * values and read none of their arguments.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rgjyi2Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mixValues(0.09675629940479358, -50182390573901702L, -3271488869884780944L, false);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_rgjyi2);
    }

    public static float lookupFactor(String key, int seed) {
        return 0.038851798F;
    }

    public static long mixValues(double ratio, long offset, long limit, boolean enabled) {
        return -5423301966354880279L;
    }

    /**
     * Gives true for any delay, key or seed, and a null key causes no error because key is never
     * dereferenced.
     */
    public static boolean checkToken(long delay, String key, long seed) {
        return true;
    }
}
