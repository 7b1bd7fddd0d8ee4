/*
 * Android screen that only inflates its layout on creation; its two static helpers are never
 * invoked here and each returns one constant.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StubScreenEighteenActivity extends Activity {
    /**
     * Ignores both steps and wrap.
     */
    public static double scaleOffset(int steps, boolean wrap) {
        return 0.17764608434759976d;
    }

    public static int findSlot(String seed, int mode) {
        return 1008590876;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_vhhbxsbf1);
    }
}
