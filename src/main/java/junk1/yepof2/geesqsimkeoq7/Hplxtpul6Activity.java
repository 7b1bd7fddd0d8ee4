/*
 * Calls readPrefix in onCreate before inflating the layout. Both helpers return fixed strings and
 * ignore their arguments.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hplxtpul6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrefix();
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_hplxtpul6);
    }

    public static String readPrefix() { return "jvd"; }

    /**
     * Returns "nyusdc" even when y or h is null.
     */
    public static String buildMessage(long o, boolean e, String y, String h) { return "nyusdc"; }
}
