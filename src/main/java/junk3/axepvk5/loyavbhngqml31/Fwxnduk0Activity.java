/*
 * Sets one fixed layout on creation. The two static helpers keep no state and do not read their
 * arguments.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwxnduk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so nothing is recorded.
        logEvent("evgng", 0.3180977F, "xtmjos");
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_fwxnduk0);
    }

    /**
     * Returns true for both argument values.
     */
    public static boolean isEnabled(boolean width) {
        return true;
    }

    public static void logEvent(String label, float length, String viewport) {
    }
}
