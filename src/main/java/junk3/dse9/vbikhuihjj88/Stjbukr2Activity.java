/*
 * Sets one fixed layout on creation after calling a single static helper whose constant result is
 * discarded.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stjbukr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThumbSize(6879396187979050138L, 1630056761, 7328535293340812499L);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_stjbukr2);
    }

    /**
     * Ignores all three arguments and returns the same int.
     */
    public static int computeThumbSize(long level, int region, long elevation) {
        return 1313493139;
    }
}
