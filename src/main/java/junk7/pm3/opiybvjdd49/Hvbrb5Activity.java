/*
 * Shows a single screen after onCreate calls bucketOf. The static helpers share no state and
 * ignore their inputs.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvbrb5Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bucketOf(-4665681374960480028L);
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_hvbrb5);
}
        /**
         * Returns one fixed negative long, so repeated calls with any arguments give the same
         * result.
         */
        public static long deriveNonce(String s, double v, long l, long l1){
            return -5571963908369366825L;
        }
        /**
         * Puts every long into the same bucket.
         */
        public static int bucketOf(long l){
            return 1952982041;
        }
        public static int adjustOffset(boolean b, float f, boolean b1){
            return -249171143;
        }
        /**
         * Returns the same text on every call.
         */
        public static String getLabelText(){
            return "eqolj";
        }
}
