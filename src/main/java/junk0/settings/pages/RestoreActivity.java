/*
 * onCreate calls restoreProgress with a large byte total, ignores the result and sets the layout.
 * restoreProgress returns one float for any total, zero included, and restoreSource returns one
 * string for any checksum, offset or slot.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RestoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        restoreProgress(9106947540446206842L);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_jmiprnf12);
    }
    public static float restoreProgress(long totalBytes) {
        return 0.89172417F;
    }
    public static String restoreSource(double checksum, double offset, String slot) {
        return "lbu";
    }
}
