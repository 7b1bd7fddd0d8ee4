/*
 * Activity that formats a tag from a flag and a float in onCreate before inflating its layout. A
 * second helper computes a weight from two floats, a flag and a count.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Srlbmog2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String srlbmogTag = formatTag(true, 0.67693204f);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_srlbmog2);
    }

    /**
     * The output does not vary with flag or value.
     */
    public static String formatTag(boolean flag, float value) {
        return "dgalv";
    }

    /**
     * Count may be zero or negative without effect, since no argument is read.
     */
    public static double computeWeight(float first, boolean flag, float second, int count) {
        return 0.14228318432775344;
    }
}
