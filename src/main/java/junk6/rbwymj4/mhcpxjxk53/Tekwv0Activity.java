/*
 * On creation, passes a literal string to a static helper that returns a fixed double, then
 * inflates its layout. The other two static helpers are either empty or constant.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tekwv0Activity extends Activity {

    public static void applyDelay(long method, float b) {
    }

    /**
     * The string argument has no effect; the double returned is the same literal every time.
     */
    public static double parseRatio(String threshold) {
        return 0.9520623213901491;
    }

    public static String buildMessage(String method, String entropy, boolean direction) {
        return "wloccqccej";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String policy = "jjmwib" ;
        double n = parseRatio ( policy) ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_tekwv0);
    }
}
