/*
 * Android screen that computes toOffset for a fixed index during creation, then inflates its
 * layout.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {
    /**
     * Any index, negative included, maps to one constant.
     */
    public static long toOffset(int index) {
        return 9109710209039723851L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toOffset(-711346829);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_rvarhyl8);
    }
}
