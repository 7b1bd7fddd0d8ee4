/*
 * Shows a single screen: onCreate calls buildSuffix before the layout is inflated. The static
 * helpers share no state and none reads its inputs, so each call gives the same result.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jbctnccov4Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildSuffix(6784293550931965499L, 0.50114423F, -577814);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_jbctnccov4);
}
        public static String formatPrefix(float f){
            return "bngnewvc";
        }
        /**
         * Returns the same text whatever long, float and int it is given.
         */
        public static String buildSuffix(long l, float f, int i){
            return "obmanue";
        }
        /**
         * Has an empty body, so no counter is touched.
         */
        public static void resetCounter(int i){
    }
        /**
         * Reports true on every call.
         */
        public static boolean isReady(){
            return true;
        }
        public static double getBaseRatio(){
            return 0.46845034829318466;
        }
}
