/*
 * Shows a single screen: onCreate calls countItems before the layout is inflated. The static
 * helpers keep no fields and ignore their arguments.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knmbmyw3Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems(2563653586023272170L);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_knmbmyw3);
}
        /**
         * Returns one fixed negative long for any int.
         */
        public static long toTimeoutMillis(int i){
            return -8430239361544395395L;
        }
        public static float averageWeight(int i, int i1){
            return 0.87246084F;
        }
        public static String describeState(int i){
            return "uxygfpxelt";
        }
        /**
         * Returns the same count for every long passed in.
         */
        public static int countItems(long l){
            return 1640612596;
        }
        /**
         * Has an empty body, so the flag is not stored anywhere.
         */
        public static void setActive(boolean b){
    }
}
