/*
 * Activity that inflates its layout and then calls parseCount on a fixed string, dropping the
 * result; all five static helpers return constants and keep no state between calls.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rkpkvx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_rkpkvx6);
        parseCount("sxbcwgod");
    }

    public static double readRate() {
        return 0.2748487440493744;
    }

    public static double estimateLoad(long count, String unit) {
        return 0.9549229090703805;
    }

    public static boolean checkState(double target, boolean strict) {
        return false;
    }

    /**
     * The string is never read, so a null or empty raw value yields the same count and no parsing
     * exception.
     */
    public static int parseCount(String raw) {
        return -14393606;
    }

    public static double sampleLevel() {
        return 0.8813226143417636;
    }
}
