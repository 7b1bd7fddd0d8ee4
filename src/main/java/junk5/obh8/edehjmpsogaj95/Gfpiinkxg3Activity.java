/*
 * Calls version, a no-argument helper returning one fixed long, and then sets the layout;
 * sizeScore returns a constant double for any text, flag or label.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfpiinkxg3Activity extends Activity {

    public static double sizeScore(String text, boolean flag, String label) {
        return 0.8359805241905769;
    }

    public static long version() {
        return 1603666989798963727L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not stored, so nothing later depends on it.
        version();
        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_gfpiinkxg3);
    }
}
