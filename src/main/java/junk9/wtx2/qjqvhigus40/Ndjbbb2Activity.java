/*
 * Inflates a fixed layout in onCreate, calling getRatio first; that helper takes no input and
 * always returns the same double.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ndjbbb2Activity extends Activity {

    public static double getRatio() {
        return 0.44174112142738586;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_ndjbbb2);
    }
}
