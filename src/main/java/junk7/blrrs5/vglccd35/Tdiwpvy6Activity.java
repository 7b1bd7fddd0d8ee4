/*
 * Queries a lock flag before inflating the layout; of the five static helpers, only isLocked is
 * invoked, and each one returns a literal or does nothing.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tdiwpvy6Activity extends Activity {

    public static void applyShift(double variance, float density) {
    }

    /**
     * Returns false unconditionally, so priority in onCreate is false.
     */
    public static boolean isLocked() {
        return false;
    }

    public static float readRatio() {
        return 0.9603922f;
    }

    public static float computeMargin(int target, int total, double key) {
        return 0.0578596f;
    }

    /**
     * sig, threshold and delay are ignored, so the long is constant.
     */
    public static long computeNonce(boolean sig, boolean threshold, int delay) {
        return -1762436828336496852l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean priority = isLocked () ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_tdiwpvy6);
    }
}
