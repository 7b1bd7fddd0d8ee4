/*
 * Activity that inflates one layout resource on creation, after first calling a static helper
 * whose result it ignores.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Asgumjh2Activity extends Activity {
    /**
     * Returns false for every threshold and seed.
     */
    public static boolean checkFlag(double threshold, long seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.41995363688799736, 3826772144475310476L);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_asgumjh2);
    }
}
