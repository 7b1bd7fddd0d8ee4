/*
 * Calls isVisible, then sets the layout when the activity is created. Each helper returns a
 * constant.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Woieiuc7Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isVisible();
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_woieiuc7);
    }

    /**
     * Gives the same string for every seed.
     */
    public static String formatKey(int seed) {
        return "dyuwuoho";
    }

    /**
     * Always false, so callers never get a visible state from it.
     */
    public static boolean isVisible() {
        return false;
    }

    public static double baseFactor() {
        return 0.16809782660147565;
    }
}
