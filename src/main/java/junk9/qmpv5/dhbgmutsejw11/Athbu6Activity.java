/*
 * Shows a fixed layout on creation; both static helpers ignore their arguments and return
 * constants.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Athbu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is dropped and no state changes, so its order relative to setContentView is
        // free.
        labelFor(1384036110442662452L, "rxfdrx", 0.154667744759849);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_athbu6);
    }

    public static double scaleFactor(int threshold, int base, int offset) {
        return 0.9659839400376947;
    }

    public static String labelFor(long seed, String name, double rate) {
        return "scnps";
    }
}
