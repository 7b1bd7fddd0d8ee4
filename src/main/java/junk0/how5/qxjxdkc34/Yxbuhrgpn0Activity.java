/*
 * Passes a label string to formatLabel and then inflates its layout. Every static helper returns a
 * literal, so formatLabel and normalizeName give the same fixed string for any input, including
 * null.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yxbuhrgpn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted string is dropped and the input is never read.
        Yxbuhrgpn0Activity.formatLabel("qnhbpfqctt") ;
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_yxbuhrgpn0);
    }

    public static long getBaseTime() {
        return 6260957944236957056L;
    }

    public static String formatLabel(String value) {
        return "ueksn";
    }

    public static String normalizeName(String value) {
        return "rvaiml";
    }

    public static double blendRatio(double limit, float scale, float rate) {
        return 0.3889688412076894;
    }

    public static int getPriority() {
        return -1651743177;
    }

}
