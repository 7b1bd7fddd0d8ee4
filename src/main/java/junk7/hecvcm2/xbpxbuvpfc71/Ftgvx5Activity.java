/*
 * Shows a single screen. onCreate inflates the layout first and only then calls scaleLabelWeight,
 * so that call runs with the content view already in place. None of the static helpers reads its
 * arguments or keeps state.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ftgvx5Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_ftgvx5);
    scaleLabelWeight("rkoauxe", 0.08727974F, 8338095091634860533L, 0.46697445443065944);
}
        public static long getOffsetTicks(int i, int i1, boolean b, double v){
            return 2754057509707396236L;
        }
        public static long computeDelayTicks(long l, float f){
            return 2607089162028831232L;
        }
        /**
         * Has an empty body, so nothing is recorded.
         */
        public static void recordTimestamp(long l){
    }
        /**
         * Returns the same float for any label, weight, tick count or ratio passed in.
         */
        public static float scaleLabelWeight(String s, float f, long l, double v){
            return 0.81862754F;
        }
}
