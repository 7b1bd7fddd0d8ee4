/*
 * Shows a single screen: onCreate calls dispatchTick, whose body is empty, and then inflates the
 * layout.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jrusfnii2Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dispatchTick(-7758632982038928864L, "sxqvdyvf", -7961897890721796793L, 0.6373171762232178);
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_jrusfnii2);
}
        /**
         * Returns the same long on every call rather than reading a clock.
         */
        public static long currentEpoch(){
            return 6365067711383366705L;
        }
        public static void dispatchTick(long l, String s, long l1, double v){
    }
}
