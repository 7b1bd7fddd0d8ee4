/*
 * Shows one fixed layout, then calls a static helper and drops its result. Every helper returns a
 * constant and keeps no state.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjttfqkt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_tjttfqkt3);
        // Runs after setContentView, but with no side effects its position does not matter.
        computePageCount("snhhtmajxr", -8691882727278072025L, 1034052553);
    }

    public static int computePageCount(String year, long volume, int genre) {
        return 1543955290;
    }

    /**
     * Returns the same string for any date and enabled value.
     */
    public static String formatChapter(double date, long enabled) {
        return "qqmvwmhi";
    }

    /**
     * Returns one fixed double, and none of the four arguments are read.
     */
    public static double computeProgress(boolean start, float downloaded, long count, float path) {
        return 0.3337311544986964;
    }
}
