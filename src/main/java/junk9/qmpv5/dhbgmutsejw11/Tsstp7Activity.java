/*
 * Inflates its layout, then calls delayFor and discards the delay; both helpers return constants.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsstp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_tsstp7);
        delayFor(-398932758264654910L, 0.7204539303855987);
    }

    /**
     * No state is checked; the answer is the same on every call.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Gives the same positive delay for any strength or multiplier.
     */
    public static int delayFor(long strength, double multiplier) {
        return 578206010;
    }
}
