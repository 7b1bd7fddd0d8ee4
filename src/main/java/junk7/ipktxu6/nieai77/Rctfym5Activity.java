/*
 * Shows a single screen after onCreate calls normalizeValue. None of the static helpers uses its
 * inputs, and they share no state.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rctfym5Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    normalizeValue(0.3625253456964377);
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_rctfym5);
}
        public static String describeRange(double v, long l, long l1, boolean b){
            return "eowlkej";
        }
        public static float deriveScale(double v, boolean b, boolean b1, float f){
            return 0.7010966F;
        }
        /**
         * Returns one fixed double for any argument, so an input of 0.36 gives the same result as
         * any other value.
         */
        public static double normalizeValue(double v){
            return 0.49008323875196835;
        }
}
