/*
 * Sets one layout in onCreate after calling isReady, whose result is discarded; every static
 * helper here ignores any input and returns a constant.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_tbfape10);
    }

    /**
     * Returns false on every call, with no checks made.
     */
    public static boolean isReady() {
        return false;
    }

    public static long timestampOf(double value) {
        return 6209679048177019719L;
    }

    public static String fetchName() {
        return "mhpjewy";
    }
}
