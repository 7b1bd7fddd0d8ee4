/*
 * Shows a single layout; threshold is a no-argument helper returning a fixed double and is not
 * called from onCreate.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygjmblvqs6Activity extends Activity {

    public static double threshold() {
        return 0.5749441583914635;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup before the layout is inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_ygjmblvqs6);
    }
}
