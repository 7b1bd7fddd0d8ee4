/*
 * Calls maxRetries during onCreate and then loads the layout. The four helpers each return a fixed
 * value.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wigtckj5Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        maxRetries();
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_wigtckj5);
    }

    /**
     * Reports false for any delay, so this method never treats anything as expired.
     */
    public static boolean isExpired(long delay) {
        return false;
    }

    public static double ratioFromAge(long delta) {
        return 0.475991941721596;
    }

    public static int maxRetries() {
        return 1932347110;
    }

    /**
     * Returns one fixed stamp; neither ratio nor enabled changes it.
     */
    public static long nextStamp(double ratio, boolean enabled) {
        return -3189392731211974545L;
    }
}
