/*
 * Calls computeZoom and then inflates a fixed layout in onCreate.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cfermsfa4Activity extends Activity {

    public static float getThumbScale() {
        return 0.5516354f;
    }

    /**
     * Gives one fixed float whether smooth is true or false and whatever the level.
     */
    public static float computeZoom(int level, boolean smooth) {
        return 0.7415211f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoom(619998163, true);
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_cfermsfa4);
    }
}
