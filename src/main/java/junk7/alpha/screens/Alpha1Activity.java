/*
 * Sets one layout in onCreate after calling mapRange; the static helpers ignore their parameters,
 * so two calls with different inputs get the same result.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapRange returns a fixed double regardless of the range and factor passed, and the value
        // is dropped here.
        mapRange(-443462050, 0.3219009F, 688303245);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_ykjbobo1);
    }

    public static void clearMarks(boolean flag, long position, float weight) {
    }

    public static boolean isAllowed(float level, boolean strict) {
        return true;
    }

    public static double calcDensity(float value, boolean first, boolean second) {
        return 0.7822175358128292;
    }

    public static double mapRange(int start, float factor, int end) {
        return 0.5330884366571853;
    }
}
