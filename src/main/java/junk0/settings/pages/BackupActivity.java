/*
 * onCreate checks isBackupReady with fixed chunk and token values, ignores the answer and sets the
 * layout. isBackupReady is true for every combination of arguments, and backupSize returns one
 * constant long.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BackupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isBackupReady(true, 706182476, 1212502295, false);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_iwajca11);
    }
    public static long backupSize() {
        return 762907072976245289L;
    }
    public static boolean isBackupReady(boolean encrypted, int chunkIndex, int verifyToken, boolean allowCut) {
        return true;
    }
}
