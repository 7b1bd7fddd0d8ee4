/*
 * Calls applyOffset and then sets the layout. All three static methods have empty bodies, so none
 * of them changes any state.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbyhggim2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset does nothing, so placing it before setContentView has no effect.
        applyOffset(458137264, 0.62268573F);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_qbyhggim2);
    }

    public static void applyOffset(int offsetAdjustment, float value) {
    }

    public static void resetState() {
    }

    /**
     * Because the body is empty, a minVal greater than maxVal is accepted without any check.
     */
    public static void updateBounds(float minVal, int i, float maxVal) {
    }
}
