/*
 * Shows a single screen after onCreate calls indexOfKey. None of the static helpers reads its
 * arguments, and they share no state.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fpwwim4Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfKey("updraa", 7753905825548844177L, "fvm");
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_fpwwim4);
}
        public static String titleFor(int i){
            return "ncksrbnwra";
        }
        /**
         * Returns the same index whatever key strings or number it receives.
         */
        public static int indexOfKey(String s, long l, String s1){
            return 1511597549;
        }
        /**
         * Has an empty body, so nothing is drawn.
         */
        public static void renderFrame(float f, float f1, float f2, int i){
    }
        public static float compareScore(String s, String s1){
            return 0.17244327F;
        }
}
