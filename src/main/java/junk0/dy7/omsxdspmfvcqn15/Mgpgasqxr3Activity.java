/*
 * Before attaching its layout, onCreate calls pickIndex and discards the result; pickIndex and
 * adjustGain both return fixed numbers whatever argument they receive.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgpgasqxr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_mgpgasqxr3);
    }

    public static int pickIndex(boolean enabled) {
        return 817671475;
    }

    /**
     * Returns the same float for any base, NaN included.
     */
    public static float adjustGain(float base) {
        return 0.41713852F;
    }
}
