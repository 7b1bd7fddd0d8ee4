/*
 * Shows a single screen: onCreate only inflates its layout and calls neither static helper. Each
 * helper returns one fixed number whatever arguments are passed.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nisbp2Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_nisbp2);
}
        public static double computeAlpha(boolean b, boolean b1, float f, double v){
            return 0.4138125796758938;
        }
        /**
         * Returns the same negative long on every call, so successive calls never yield different
         * ids.
         */
        public static long nextSequenceId(int i, boolean b){
            return -7388353967653849196L;
        }
}
