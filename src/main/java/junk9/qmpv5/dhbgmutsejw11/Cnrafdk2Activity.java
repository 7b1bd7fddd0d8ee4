/*
 * Inflates its layout on creation, then calls a helper that ignores both arguments and returns one
 * constant float.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cnrafdk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_cnrafdk2);
        offsetFor(0.9888127836943091, true);
    }

    /**
     * Returns the same value for any input, including NaN.
     */
    public static float offsetFor(double base, boolean flag) {
        return 0.37693834F;
    }
}
