/*
 * Displays one layout after calling updateLevel, which has an empty body. The remaining helpers
 * return constants and read no arguments, so they share no state.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jowjw0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateLevel(-1616959914, -7835431933066106286L, 0.09890413f);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_jowjw0);
    }

    public static void updateLevel(int weight, long hash, float input) {
    }

    /**
     * Returns false for every pattern and input, null included, since neither is read.
     */
    public static boolean matchesPattern(long position, java.lang.String pattern, java.lang.String input, boolean limit) {
        return false;
    }

    public static float computeRate(java.lang.String name, long level, boolean value, int count) {
        return 0.8048727f;
    }

    public static float computeScore(long status, java.lang.String offset, boolean beta) {
        return 0.065117836f;
    }
}
