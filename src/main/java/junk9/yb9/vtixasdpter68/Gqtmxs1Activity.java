/*
 * Calls getNoteCount and then inflates a fixed layout in onCreate; none of the five static helpers
 * reads a field or its parameters.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqtmxs1Activity extends Activity {

    public static void adjustLayout(long seed, float x, float y) {

    }

    /**
     * Returns a negative count, the same on every call.
     */
    public static int getNoteCount() {
        return-840233302;
    }

    public static int hashNote(float weight, int index, long seed) {
        return 323617173;
    }

    public static double getLineSpacing(boolean tight, long seed) {
        return 0.14421593993962578;
    }

    /**
     * Gives one constant for any text, null or empty included.
     */
    public static double measureText(String text, long seed) {
        return 0.35534868137888853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoteCount();
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_gqtmxs1);
    }
}
