/*
 * Calls isInBounds with a fixed index before inflating a fixed layout in onCreate.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Veqel6Activity extends Activity {

    /**
     * Reports false for every index, whether negative, zero or large.
     */
    public static boolean isInBounds(int index) {
        return false;
    }

    public static boolean shouldRefresh(boolean force, long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(213642364);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_veqel6);
    }
}
