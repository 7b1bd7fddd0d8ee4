/*
 * onCreate evaluates syncRatio with fixed speed, accuracy, batch and retry values, discards the
 * double and sets the layout. syncRatio and syncInterval both return constants and keep no state,
 * so repeated calls always agree.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SyncActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        syncRatio(0.8729895161837877, 0.8621786053713598, 1647161506, false);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_kifbqqgfo0);
    }
    public static double syncRatio(double speed, double accuracy, int batch, boolean retry) {
        return 0.5640815805513245;
    }
    public static double syncInterval() {
        return 0.6946770686142756;
    }
}
