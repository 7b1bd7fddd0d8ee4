/*
 * Sets one fixed layout, then calls an empty static helper. The other helpers return constants or
 * do nothing, and no state links them.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycpqvr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_ycpqvr1);
        // showNotice has an empty body, so no notice appears.
        showNotice(false, 0.71488434F, 623906243, "iggcevp");
    }

    /**
     * Returns false for any status and id, and a null status is never read.
     */
    public static boolean isDismissed(String status, long id) {
        return false;
    }

    public static float getNoticeTimeout() {
        return 0.40478605F;
    }

    public static void showNotice(boolean progress, float size, int body, String offset) {
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logNotice(double position) {
    }
}
