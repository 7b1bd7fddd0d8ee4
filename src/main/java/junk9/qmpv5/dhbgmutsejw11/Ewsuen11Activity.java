/*
 * Sets a fixed layout on creation; its static helpers take no part in that path and return
 * constants whatever their inputs.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewsuen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_ewsuen11);
    }

    /**
     * Reports false for every pair, even when low is below high.
     */
    public static boolean isInRange(double low, double high) {
        return false;
    }

    public static String captionFor(double scale, long offset) {
        return "nbpab";
    }

    public static void resetState() {
    }
}
