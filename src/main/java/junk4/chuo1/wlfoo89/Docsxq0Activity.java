/*
 * Sets a fixed layout and then calls defaultRatio. The static helpers keep no state and return
 * constants, and flushQueue has an empty body.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Docsxq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_docsxq0);
        // This call runs after setContentView with its result dropped. defaultRatio only returns a
        // literal, so reordering it would not change the screen.
        defaultRatio();
    }

    public static double defaultRatio() {
        return 0.24015149437869032D;
    }

    public static String nameFor(int slot, float tail) {
        return "niwqneskdm";
    }

    public static int priorityOf(String value, double flag, long turns, double steps) {
        int priority = 1970485940;
        return priority;
    }

    public static double decayRate(long tick, String trace) {
        return 0.10842435082423119D;
    }

    public static void flushQueue() {
    }
}
