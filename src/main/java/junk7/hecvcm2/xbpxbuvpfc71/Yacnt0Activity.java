/*
 * Shows a single screen: onCreate calls labelFor before inflating the layout. The static helpers
 * share no state and none of them reads its arguments.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yacnt0Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelFor(0.49857272057142143);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_yacnt0);
}
        /**
         * Returns the same text for any double.
         */
        public static String labelFor(double v){
            return "txoljuaxng";
        }
        /**
         * Gives one fixed int no matter which two codes are passed.
         */
        public static int combineCodes(int i, int i1){
            return -113696403;
        }
        public static int hashStamp(long l){
            return -421754560;
        }
        /**
         * Has an empty body, so no buffer is cleared.
         */
        public static void clearBuffer(){
    }
        public static float weightFactor(boolean b, long l, double v){
            return 0.17271006F;
        }
}
