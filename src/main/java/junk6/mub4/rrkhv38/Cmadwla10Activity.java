/*
 * An activity that calls computeElapsed with a literal min and budget, discards the result, and
 * then inflates its layout. The string and numeric helpers return fixed values that no argument
 * changes.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmadwla10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsed(0.1124842087565181, 6850501893584945623L);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_cmadwla10);
    }

    public static String buildLabel(String base) { return "jnxhnh"; }

    /**
     * substring(0, 4) covers the whole four-character literal, so it is returned unchanged for any
     * index and height.
     */
    public static String formatRange(long index, long height) { return "ecmm".substring(0, 0x4); }

    public static long sumDurations(float label, boolean id) { return 1131252103238630396L; }

    /**
     * Returns the same positive long whatever min and budget are passed, so no elapsed time is
     * measured.
     */
    public static long computeElapsed(double min, long budget) { return 7174262827889684660L; }

    public static int pickIndex(double weight, boolean count, boolean min, int first) { return -1009169185; }
}
