/*
 * Calls applyFlags and then inflates its layout in onCreate. The other static methods each return
 * a constant and are not called here.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gogaem1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but applyFlags has an empty body, so the order does not
        // change what is shown.
        applyFlags(true, 0.14906597F, -1125395409);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_gogaem1);
    }

    public static void applyFlags(boolean b, float v, int i1) {
    }

    /**
     * Returns the same string for any s, null included, since s is never read.
     */
    public static String resolveGroup(String s) {
        return "con";
    }

    public static long measureDelay(boolean b, long l, double v) {
        return -5853858409667448586L;
    }
}
