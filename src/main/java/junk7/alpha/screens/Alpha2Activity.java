/*
 * Sets one layout in onCreate and then calls applyScale; each static helper ignores its arguments
 * and returns a constant or does nothing.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_amnvvgtu2);
        // Runs after setContentView, but applyScale has an empty body, so swapping the order would
        // change nothing.
        applyScale("ikpxc", 0.49774754F);
    }

    public static boolean isEnabled(String name) {
        return true;
    }

    public static int computeCode(long count, int limit, String label) {
        return -43162698;
    }

    public static String buildLabel(int flag, long status) {
        return "apwors";
    }

    public static void applyScale(String name, float scale) {
    }
}
