/*
 * Shows a single screen: onCreate inflates the layout first and then calls countMatches. Both
 * static helpers return a fixed value for any input.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjupx0Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_tjupx0);
    countMatches(0.96228266F, 0.3898518892524613, "cfgtony");
}
        public static float pickBlend(float f, String s, String s1, boolean b){
            return 0.37499017F;
        }
        /**
         * Gives the same negative int whatever float, double or string it is given.
         */
        public static int countMatches(float f, double v, String s){
            return -448809406;
        }
}
