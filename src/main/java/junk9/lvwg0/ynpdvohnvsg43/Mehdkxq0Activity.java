/*
 * Calls matchesPattern with a float and a short string, ignores the result, then inflates the
 * layout. The other three static methods return constants and are not invoked here.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mehdkxq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern(0.07932752F, "eswf");
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_mehdkxq0);
    }

    public static float blendLevel(long l, String s, long l1) {
        return 0.9280264F;
    }

    /**
     * The result does not depend on l, so repeated calls never move on from the value given.
     */
    public static long shiftTime(long l) {
        return -5605308962977811603L;
    }

    public static long baseTimestamp() {
        return -4821981624622908311L;
    }

    /**
     * Always false, so any caller that branches on it takes the no-match path.
     */
    public static boolean matchesPattern(float v, String s) {
        return false;
    }
}
