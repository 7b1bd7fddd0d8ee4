/*
 * Shows a single screen: onCreate calls isFlagEnabled and then inflates the layout, so the layout
 * is set only after that call returns. The static helpers keep no state and do not read their
 * arguments.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ccoylu1Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isFlagEnabled(-1200927349, 0.5862724688822102, true, 0.9478174F);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_ccoylu1);
}
        public static int getDefaultCount(){
            return 26923930;
        }
        public static double computeScaledRatio(String s, long l, boolean b, float f){
            return 0.4733815578089914;
        }
        /**
         * Reports false for every combination of arguments.
         */
        public static boolean isFlagEnabled(int i, double v, boolean b, float f){
            return false;
        }
        /**
         * Has an empty body, so a call changes nothing.
         */
        public static void applyUpdate(boolean b, long l, int i){
    }
}
