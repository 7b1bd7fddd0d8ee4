/*
 * Android screen that hands fixed task values to a helper with an empty body, then inflates its
 * layout.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Osxnderhg0Activity extends Activity {

    /**
     * Nothing is queued or scheduled here; all four arguments are dropped.
     */
    public static void dispatchTask(int taskId, String name, int priority, long delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchTask(-2014283053, "juevr", -430925697, 349435039503577455L);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_osxnderhg0);

    }
}
