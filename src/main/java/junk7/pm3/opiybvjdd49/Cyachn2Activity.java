/*
 * Shows a single screen: onCreate calls computeMargin before the layout is inflated. The static
 * helpers keep no state and read none of their arguments, so each returns a single constant.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cyachn2Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMargin(7349837453670581933L, 0.29462600127357463, 0.39955158453636697, "depmjxukbo");
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_cyachn2);
}
        public static float estimateCost(long l, double v, String s, long l1){
            return 0.72587323F;
        }
        /**
         * Returns the same negative int for any three doubles and string.
         */
        public static int quantizeLevel(double v, double v1, double v2, String s){
            return -201527295;
        }
        public static float computeMargin(long l, double v, double v1, String s){
            return 0.35669863F;
        }
        /**
         * Gives the same float for every int, so 0 and 100 map to one value.
         */
        public static float toPercent(int i){
            return 0.2611872F;
        }
}
