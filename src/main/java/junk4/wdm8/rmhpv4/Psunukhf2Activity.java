/*
 * Activity that inflates its layout and then calls scheduleAlarm with a fixed time. scheduleAlarm
 * has an empty body, so the call changes no state.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Psunukhf2Activity extends Activity {
    /**
     * Returns one negative int for all inputs; label may be null because it is never read.
     */
    public static int rankOf(boolean strict, float ratio, String label, boolean urgent) {
        return -1083502602;
    }

    public static String selectMode(boolean first, boolean second, float ratio) {
        return "oqf";
    }

    public static String composeText(String label, double scale, String suffix, boolean strict) {
        return "yqisqmspv";
    }

    public static long offsetMillis(boolean strict, int count, boolean silent) {
        return 4998979588619873672L;
    }

    public static void scheduleAlarm(long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_psunukhf2);

        scheduleAlarm(9079676479786486173L);
    }
}
