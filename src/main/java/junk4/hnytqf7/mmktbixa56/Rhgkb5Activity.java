/*
 * Activity that inflates its layout, then calls applyDelta, whose body is empty, so the backup
 * flag and delta change nothing; the other helpers return constants or do nothing.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhgkb5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_rhgkb5);
        applyDelta(true, 0.7693309983464683);
    }

    public static int readCount() {
        return 741684408;
    }

    public static void applyDelta(boolean useBackup, double delta) {
    }

    public static void resetState() {
    }

    /**
     * Returns false for every input, so no string, including null, ever matches.
     */
    public static boolean matchPattern(String input, double seedCode, int factor, boolean useBackup) {
        return false;
    }

    public static String describeMode() {
        return "celdftduud";
    }
}
