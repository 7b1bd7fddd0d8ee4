/*
 * Inflates its layout, then calls hintWeight and drops the result; neither helper reads its
 * arguments or any state.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwxwolyc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_nwxwolyc0);
        hintWeight(0.9184237125647184);
    }

    public static float hintWeight(double weight) {
        return 0.19313186F;
    }

    /**
     * Has an empty body; the label and ratio are not used.
     */
    public static void notifyUser(String label, float ratio) {
    }
}
