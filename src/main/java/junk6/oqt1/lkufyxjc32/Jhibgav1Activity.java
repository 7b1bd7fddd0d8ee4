/*
 * Calls resolveMode, which returns one fixed int whatever its two flags are, and then inflates its
 * layout; applyThreshold has an empty body.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhibgav1Activity extends Activity {
    public static int resolveMode(boolean a, boolean b) { return 1868199736; }

    public static void applyThreshold(boolean a, double b) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(false, true);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_jhibgav1);
    }
}
