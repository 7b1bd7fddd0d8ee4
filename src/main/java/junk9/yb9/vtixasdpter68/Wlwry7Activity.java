/*
 * Calls setVolume and then inflates a fixed layout in onCreate.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlwry7Activity extends Activity {

    /**
     * Empty body: the level and gain passed in change nothing.
     */
    public static void setVolume(int level, float gain) {

    }

    public static double getPlaybackRate() {
        return 0.5089779297620475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolume(246905766, 0.083673775f);
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_wlwry7);
    }
}
