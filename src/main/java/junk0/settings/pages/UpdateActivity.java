/*
 * onCreate calls updateCode with a build string and an applied flag, drops the int and sets the
 * layout. checkUpdates and scheduleUpdate have empty bodies, so neither starts any work.
 * versionScore, updateCode and downloadSize each return one fixed value for any input.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class UpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateCode("hgffowqej", true);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_qrhav1);
    }
    public static float versionScore(double responseTime) {
        return 0.55343366F;
    }
    public static int updateCode(String build, boolean applied) {
        return -1991748788;
    }
    public static void checkUpdates() {
    }
    public static long downloadSize(float responseTime, long started) {
        return -6759621855405588387L;
    }
    public static void scheduleUpdate(long payload) {
    }
}
