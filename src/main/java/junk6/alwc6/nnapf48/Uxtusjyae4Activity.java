/*
 * Android screen that picks a label for a fixed value and then inflates its layout.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uxtusjyae4Activity extends Activity {

    /**
     * Any value, NaN included, maps to the same label.
     */
    public static String labelFor(float value) {
        String label = "phoquvdic";
        return label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String label = labelFor(0.21026051f);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_uxtusjyae4);

    }
}
