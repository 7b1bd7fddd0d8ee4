/*
 * Calls readTimeout in onCreate and discards its constant before inflating the layout. matchTag
 * and isEnabled return false for every combination of arguments.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aedgs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_aedgs8);
    }

    /**
     * Returns 8382777345384447183L on each call and reads no setting.
     */
    public static long readTimeout() { return 8382777345384447183L; }

    public static boolean matchTag(long j, String h) { return false; }

    public static boolean isEnabled(boolean k, long f, double s) { return false; }
}
