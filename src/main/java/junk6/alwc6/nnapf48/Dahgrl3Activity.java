/*
 * Android screen that only inflates its layout on creation; its static helpers return a constant
 * or do nothing.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dahgrl3Activity extends Activity {

    /**
     * The same weight comes back for either value of adjust.
     */
    public static float readWeight(boolean adjust) {
        return 0.8305334f;
    }

    public static void resetBuffer(int length, float scale, long offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_dahgrl3);

    }
}
