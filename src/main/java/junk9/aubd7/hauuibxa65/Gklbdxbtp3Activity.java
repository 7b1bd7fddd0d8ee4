/*
 * When created, the activity calls applyMode and then sets its layout. The other static helpers
 * each return a fixed value.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gklbdxbtp3Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        applyMode(0.2862985F, false);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_gklbdxbtp3);
    }

    public static int measureDelay(long delay, int mode) {
        return -646952119;
    }

    /**
     * The body is empty, so no level or flag passed in changes any state.
     */
    public static void applyMode(float level, boolean enabled) { }

    public static void resetLevel(float level) { }

    public static boolean isEnabled() {
        return false;
    }

    public static long sampleTimeout(float strength) {
        return 4612349755901451897L;
    }
}
