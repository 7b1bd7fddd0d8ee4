/*
 * Blends two longs and two doubles through a constant-returning helper during onCreate, then shows
 * the layout; resetState and logEvent have empty bodies.
 */
package junk7.aar7.vbhbvbyncbld18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixfaavh4Activity extends Activity {

    /**
     * All four inputs are ignored, and any call yields the same double.
     */
    public static double computeBlend(long score, double threshold, long priority, double value) {
        return 0.9788313718401543;
    }

    public static void resetState() {
    }

    public static void logEvent(long score, String direction) {
    }

    public static double computeDecay(float rate, double size, long src) {
        return 0.6074167294788769;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long basis = 3631366406677247737l ;
        double ratio = 0.20592129303320317 ;
        long address = 2718964327088159562l ;
        double padding = 0.7646134531860533 ;
        // Arguments map by position: basis to score, ratio to threshold, address to priority and
        // padding to value.
        double scale = computeBlend ( basis, ratio, address, padding) ;
        setContentView(R.layout.junk7_aar7_vbhbvbyncbld18_activity_ixfaavh4);
    }
}
