/*
 * Calls formatExposure with fixed arguments, then inflates a fixed layout in onCreate; none of the
 * three helpers reads its parameters or any field.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yuahaxxi2Activity extends Activity {

    public static long getShutterTime() {
        return 2816411513487988458L;
    }

    public static int selectMode(boolean a, boolean b, int c) {
        return 1265500262;
    }

    /**
     * Returns the same literal for any aperture, iso or ev, so the negative iso passed from
     * onCreate gives the usual result.
     */
    public static String formatExposure(double aperture, int iso, float ev) {
        return"tkrgkvbgix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatExposure(0.4938533310801113, -1999290166, 0.5085225f);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_yuahaxxi2);
    }
}
