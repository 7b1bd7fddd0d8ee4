/*
 * Shows a single screen: onCreate calls blendRatio before the layout is inflated. The static
 * helpers keep no state and ignore their arguments.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wjewiishm4Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendRatio(false, "hmf", 0.729762367201624, false);
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_wjewiishm4);
}
        public static double getMaxFactor(){
            return 0.9712251835524217;
        }
        /**
         * Reports false for every pair of floats and any int.
         */
        public static boolean isWithinRange(float f, float f1, int i){
            return false;
        }
        public static double projectValue(int i, long l, double v){
            return 0.670663484705223;
        }
        /**
         * Returns one fixed double whatever flags, string or ratio are passed.
         */
        public static double blendRatio(boolean b, String s, double v, boolean b1){
            return 0.10542360694975461;
        }
}
