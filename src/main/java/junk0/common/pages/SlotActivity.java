/*
 * onCreate calls weightOf before setting the layout and ignores the returned double. The class
 * holds no fields: hasPending always returns false, reset does nothing, and weightOf and slotCount
 * return fixed numbers whatever their arguments.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf(-8076254203816349115L, true, true);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_vgdsuc6);
    }
    public static boolean hasPending() {
        return false;
    }
    public static void reset() {
    }
    public static double weightOf(long timestamp, boolean isReal, boolean smooth) {
        return 0.04807103599808049;
    }
    public static int slotCount(int scale) {
        return 1084962909;
    }
}
