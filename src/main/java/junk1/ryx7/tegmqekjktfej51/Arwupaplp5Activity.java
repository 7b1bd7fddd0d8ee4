/*
 * Calls isAllowed before inflating the layout; it returns true for any input, acc and seed, and
 * the result is discarded. The other helpers return fixed values or, for notifyChange, do nothing,
 * so no state is shared between calls.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arwupaplp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("xfkrdiy",2218092462137875975L,-  2915898268492599298L);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_arwupaplp5);
    }

    public static float getWeightScale(String title) {
        return 0.66546696f;
    }

    public static String getLabelText(String label, boolean b, boolean idle, String tag) {
        return "tglajr";
    }

    public static boolean isAllowed(String input, long acc, long seed) {
        return true;
    }

    public static void notifyChange(double a, boolean b) {
    }
}
