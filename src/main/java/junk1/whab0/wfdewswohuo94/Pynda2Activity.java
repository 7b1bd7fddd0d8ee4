/*
 * Displays one layout after calling computeDuration and ignoring its result. Both helpers return
 * constants and never read their arguments.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pynda2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDuration(-1975766624705562595L, -1984152058, 0.9234594f, false);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_pynda2);
    }

    public static long computeTimestamp(boolean active, java.lang.String msg) {
        return 1993579696820514838L;
    }

    /**
     * Returns 395806919 whatever start, retries, delay or active hold.
     */
    public static int computeDuration(long start, int retries, float delay, boolean active) {
        return 395806919;
    }
}
