/*
 * Calls buildBody with a fixed seed and ratio, then inflates a fixed layout in onCreate; the
 * helpers share no state.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dlabnvfj2Activity extends Activity {

    public static int getUnreadCount(long id) {
        return-2108765399;
    }

    /**
     * Returns one constant long; offset, zone and utc are never read, so a null zone has no
     * effect.
     */
    public static long computeTimestamp(float offset, String zone, boolean utc) {
        return-8523658777777164484L;
    }

    public static String buildBody(long seed, double ratio) {
        return"mqmcpdemk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBody(1381170390446337047L, 0.399346314600459);
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_dlabnvfj2);
    }
}
