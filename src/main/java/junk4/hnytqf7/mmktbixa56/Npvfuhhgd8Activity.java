/*
 * Activity that inflates its layout and then calls isActive, discarding the true it returns; of
 * the five static helpers, updateOffset does nothing and the rest return fixed values.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Npvfuhhgd8Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_npvfuhhgd8);
        isActive();
    }

    public static int countItems(double seedCode, float scaleFactor, int factor, float fallbackLevel) {
        return 1541462301;
    }

    public static float ratioOf(float fallbackLevel) {
        return 0.2299239F;
    }

    public static float weighLevel(double seedCode, boolean useBackup, long baseStamp) {
        return 0.6449667F;
    }

    /**
     * Empty body: the seed code is not stored, so later calls to the other helpers see no change.
     */
    public static void updateOffset(double seedCode) {
    }

    public static boolean isActive() {
        return true;
    }
}
