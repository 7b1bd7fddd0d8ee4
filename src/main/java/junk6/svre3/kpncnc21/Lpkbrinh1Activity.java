/*
 * Scores two literal strings with a code and a ratio in onCreate, then sets the layout. Each
 * static helper either returns a literal or, for clearBuffer, does nothing, and none of them reads
 * its arguments.
 */
package junk6.svre3.kpncnc21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lpkbrinh1Activity extends Activity {

    public static int computeIndex(double flags, long b, int limit, float ratio) {
        return 614346225;
    }

    /**
     * Returns the same float regardless of the tag, margin, code or ratio passed in.
     */
    public static float scoreMatch(String tag, String margin, int code, double ratio) {
        return 0.7911262f;
    }

    public static int encodeSize(float limit, long gain, boolean m) {
        return -572773256;
    }

    public static void clearBuffer() {
    }

    public static int computeWeight(long quality, float range, int code, boolean threshold) {
        return -1749327277;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = "kdfbuffjo" ;
        String margin = "dvoijuy" ;
        int epsilon = 468514373 ;
        double ratio = 0.20806908326872142 ;
        // The local named epsilon is passed as the int code argument, and ratio is passed as the
        // double ratio.
        float res = scoreMatch ( tag, margin, epsilon, ratio) ;
        setContentView(R.layout.junk6_svre3_kpncnc21_activity_lpkbrinh1);
    }
}
