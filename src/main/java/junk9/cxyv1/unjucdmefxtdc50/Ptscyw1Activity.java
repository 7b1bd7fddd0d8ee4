/*
 * Calls chooseScale once while creating the activity and then sets its layout.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ptscyw1Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        chooseScale(1261484981, -1652516874, true, true);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_ptscyw1);
    }

    /**
     * Returns one fixed scale whatever the dimensions or flags. The negative height that onCreate
     * passes makes no difference.
     */
    public static float chooseScale(int newWidth, int newHeight, boolean portrait, boolean filter) {
        return 0.9366367F;
    }
}
