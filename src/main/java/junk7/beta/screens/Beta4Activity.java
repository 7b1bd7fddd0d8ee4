/*
 * Sets one layout in onCreate after calling recordStep; the helpers ignore their arguments,
 * returning constants or doing nothing, and the class keeps no state between calls.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordStep has an empty body, so nothing is recorded before the layout is set.
        recordStep(false, "rql", -2735063304486884009L);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_hloftuie4);
    }

    public static long readDeadline() {
        return 8581645094741911150L;
    }

    public static void recordStep(boolean flag, String name, long time) {
    }

    public static void applyPause(boolean paused) {
    }

    public static boolean isPending(double value, String key) {
        return false;
    }

    public static void applyFlags(boolean enabled, long first, long second) {
    }
}
