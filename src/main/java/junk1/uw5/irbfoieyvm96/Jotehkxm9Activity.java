/*
 * Displays one layout after calling computeSlot and discarding its result. The three helpers
 * return fixed values and ignore their parameters.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jotehkxm9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSlot(-1081657118, 0.04652953f, 0.2690372865012237d, -1223887540);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_jotehkxm9);
    }

    public static int computeSlot(int seed, float weight, double key, int tag) {
        return 2009808886;
    }

    public static int getCount() {
        return 1892941460;
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean checkFlag(boolean flag) {
        return false;
    }
}
