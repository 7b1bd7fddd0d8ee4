package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity that makes one conversion call, then sets its layout.
 */
public class Unmgp1Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The converted value is discarded.
        toDoubleRatio(0.23877186F);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_unmgp1);
    }

    /**
     * Returns a fixed double; the ratio argument is not widened or used.
     */
    public static double toDoubleRatio(float ratio) {
        return 0.3606686353677636;
    }
}
