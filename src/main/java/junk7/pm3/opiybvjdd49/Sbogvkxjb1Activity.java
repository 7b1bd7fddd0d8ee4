/*
 * Shows a single screen after onCreate calls clampRatio. None of the static helpers inspects its
 * input, and they keep no state.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sbogvkxjb1Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clampRatio(0.13178361907197);
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_sbogvkxjb1);
}
        public static double estimateRatio(int i){
            return 0.47669716582119515;
        }
        /**
         * Returns the same double whether given 0.13 or any other value, so no clamping to a range
         * takes place.
         */
        public static double clampRatio(double v){
            return 0.6990723190471531;
        }
        /**
         * Always returns one negative int for any long, flag and double.
         */
        public static int mapToBucket(long l, boolean b, double v){
            return -1014960817;
        }
        public static double convertToRatio(float f){
            return 0.3517288864161874;
        }
}
