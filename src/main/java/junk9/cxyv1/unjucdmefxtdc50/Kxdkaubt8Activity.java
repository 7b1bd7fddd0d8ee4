/*
 * Calls isIdle while the activity is created and then sets the layout. The string and float
 * helpers return constant values without reading any parameter.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxdkaubt8Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isIdle();
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_kxdkaubt8);
    }

    /**
     * Returns the same fixed string for any level, ratio, start or enabled value.
     */
    public static String describeState(int level, double ratio, long start, boolean enabled) {
        return "ofqitxm";
    }

    /**
     * A null key is accepted because key is never read.
     */
    public static String buildLabel(float level, long delta, double ratio, String key) {
        return "cnovum";
    }

    public static float adjustLevel(int seed, String tag, float level, float delta) {
        return 0.10573542F;
    }

    public static float scoreLevel(int seed, long delay) {
        return 0.4733461F;
    }

    public static boolean isIdle() {
        return false;
    }
}
