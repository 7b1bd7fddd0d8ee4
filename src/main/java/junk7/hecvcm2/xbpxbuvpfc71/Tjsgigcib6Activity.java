/*
 * Shows a single screen: onCreate inflates the layout and only then calls shouldRetry. The static
 * helpers keep no state and ignore their arguments, so each returns one fixed value on every call.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjsgigcib6Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_tjsgigcib6);
    shouldRetry(-180396351, 1163402542, 223651578798183386L, 5238463751822611363L);
}
        public static double measureLoad(long l, boolean b){
            return 0.08878335389488345;
        }
        public static float estimateRate(String s, double v, double v1, long l){
            return 0.8085729F;
        }
        public static int selectIndex(boolean b, boolean b1, float f){
            return 1287183445;
        }
        /**
         * Always true, whatever the two ints and two longs are.
         */
        public static boolean shouldRetry(int i, int i1, long l, long l1){
            return true;
        }
        /**
         * Always false, and the string is never read, so a null argument is accepted.
         */
        public static boolean hasToken(String s){
            return false;
        }
}
