/*
 * Activity that inflates one layout on creation; its only helper, isReady, always returns true,
 * and that result is not used.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qmxnuuy5Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_qmxnuuy5);
    }
}
