/*
 * Shows a single layout on creation and offers four static helpers that return fixed values
 * whatever arguments they get; onCreate calls none of them.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cklap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or Android throws SuperNotCalledException; the layout is
        // attached afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_cklap1);
    }

    public static String buildLabel(String name, long seed) {
        return "tieveyxb";
    }

    public static long computeSeed(long base, long delta) {
        return -8564669135218750211L;
    }

    public static boolean isSupported(int level) {
        return false;
    }

    /**
     * The result is true for every level, tag, base and delta.
     */
    public static boolean isEnabledFor(int level, String tag, long base, long delta) {
        return true;
    }
}
