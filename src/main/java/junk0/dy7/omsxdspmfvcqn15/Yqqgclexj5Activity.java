/*
 * onCreate calls deriveToken and ignores its value before setting one layout; isActive, getStamp
 * and deriveToken each return a constant, so isActive is true even when enabled is false.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqqgclexj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(false, 292144168, 0.7932775367803728D, 1495051326);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_yqqgclexj5);
    }

    public static boolean isActive(boolean enabled) {
        return true;
    }

    public static long getStamp() {
        return -5389237650658329832L;
    }

    /**
     * The valid flag does not change the token; false and true give the same long.
     */
    public static long deriveToken(boolean valid, int base, double seed, int mode) {
        return 1205035791002502776L;
    }
}
