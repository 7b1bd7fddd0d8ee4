/*
 * Activity that inflates its layout and then calls summary, ignoring the string it returns. Two of
 * its helpers have empty bodies, and the other two return constants.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ltqlm9Activity extends Activity {
    public static String summary() {
        return "ilxfydsf";
    }

    public static void resetFlags(boolean first, boolean second, boolean third) {
    }

    public static void recordTrace(int index, double scale, int offset, String label) {
    }

    /**
     * Both scale and count are ignored, so a zero or negative count gives the same result.
     */
    public static long spanOf(double scale, int count) {
        return -1714141020612389668L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_ltqlm9);

        summary();
    }
}
