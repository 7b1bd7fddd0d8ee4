/*
 * Calls applyLimit, an empty method, before attaching a layout; the three getters return fixed
 * values, and applyShift, like applyLimit, does nothing with its argument.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bbpwaicn12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(128909517);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_bbpwaicn12);
    }

    public static long getCounter() {
        return -3476528833094328911L;
    }

    public static String getLabel() {
        return "wovk";
    }

    public static long getInterval() {
        return -6991673449870340867L;
    }

    /**
     * No field is written, so the value passed in is not kept anywhere.
     */
    public static void applyLimit(int seed) {
    }

    public static void applyShift(long delta) {
    }
}
