/*
 * Calls the empty reset method and then sets one layout; recordSample is also empty, so neither
 * method keeps or changes any state.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxmfxs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_lxmfxs7);
    }

    public static void recordSample(double base, String value, float seed, int mode) {
    }

    public static void reset() {
    }
}
