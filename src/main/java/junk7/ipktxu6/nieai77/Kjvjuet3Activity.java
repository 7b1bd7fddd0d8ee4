/*
 * Shows a single screen: onCreate calls defaultLabel before the layout is inflated. The static
 * helpers keep no fields and do not look at their arguments.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjvjuet3Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultLabel();
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_kjvjuet3);
}
        /**
         * Returns the same fixed text for any alias inputs.
         */
        public static String resolveAlias(String s, float f, long l, String s1){
            return "dhgh";
        }
        public static String buildHeader(int i, double v, double v1, boolean b){
            return "yifttefce";
        }
        public static String defaultLabel(){
            return "mppdmcavg";
        }
        /**
         * Returns one constant int on every call.
         */
        public static int getRetryLimit(){
            return 1944874047;
        }
}
