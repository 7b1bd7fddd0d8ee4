/*
 * Inflates a fixed layout on creation and holds no state.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gnclvyly5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_gnclvyly5);
    }

    /**
     * Has an empty body; calling it any number of times has no effect.
     */
    public static void clearBuffer() {
    }
}
