/*
 * Displays one layout after calling computeDelay and ignoring its result. clearState has an empty
 * body, and computeQuota returns a constant.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhnqhndp1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDelay(false, "eajyfpjsyl", 0.81114596f);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_rhnqhndp1);
    }

    public static void clearState() {
    }

    /**
     * Returns -835319842 for any value, text or factor.
     */
    public static int computeDelay(boolean value, java.lang.String text, float factor) {
        return -835319842;
    }

    public static float computeQuota(java.lang.String limit, long rate, int margin, boolean seed) {
        return 0.5511668f;
    }
}
