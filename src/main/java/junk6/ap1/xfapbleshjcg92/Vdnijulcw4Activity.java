/*
 * Activity that calls isReady, ignores its result, and then sets a fixed layout.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdnijulcw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vdnijulcw4Activity.isReady();
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_vdnijulcw4);
    }

    /**
     * Always false; onCreate proceeds the same way because it does not branch on the value.
     */
    public static boolean isReady() {
        return false;
    }

    public static double computeScore(long base, double min, boolean enabled, int shift) {
        return 0.14652738484124106;
    }

}
