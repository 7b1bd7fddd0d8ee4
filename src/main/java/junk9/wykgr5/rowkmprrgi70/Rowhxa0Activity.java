/*
 * Calls scaleValue and then inflates a fixed layout in onCreate.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rowhxa0Activity extends Activity {

    /**
     * Returns one constant; neither value nor seed is read, so the result is not derived from the
     * input.
     */
    public static double scaleValue(double value, long seed) {
        return 0.41107826431930194;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8109615632151815, -8290708626705657195L);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_rowhxa0);
    }
}
