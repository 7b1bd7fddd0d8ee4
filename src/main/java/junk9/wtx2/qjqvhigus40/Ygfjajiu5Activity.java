/*
 * Inflates a fixed layout in onCreate and then calls computeDeadline; no helper reads a field or
 * its parameters, each returning a constant or, for setZoom, doing nothing.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygfjajiu5Activity extends Activity {

    /**
     * Reports false whatever start, end and strict are, including start after end.
     */
    public static boolean isExpired(long start, long end, boolean strict) {
        return false;
    }

    public static boolean isVisible(int level) {
        return true;
    }

    public static long computeDeadline(double ratio, float offset) {
        return-1473175061706782135L;
    }

    public static void setZoom(float zoom) {

    }

    public static int getHelpVersion() {
        return-1424375691;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_ygfjajiu5);
        computeDeadline(0.16775746911990697, 0.98368514f);
    }
}
