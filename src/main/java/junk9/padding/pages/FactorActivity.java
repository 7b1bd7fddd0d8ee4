/*
 * Android screen that sets its layout first and then calls deriveFactor, whose result is the same
 * constant for any of its four arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {
    public static float deriveFactor(double ratio, long seed, int mode, int variant) {
        return 0.23476303f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_feqtij11);
        deriveFactor(0.36131877274766455d, 5665296824508656316L, 1816146682, 9176062);
    }
}
