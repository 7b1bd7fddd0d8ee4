/*
 * Shows one fixed layout on creation. Both static helpers return constants and keep no state.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjnbfy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is dropped, so nothing that follows depends on it.
        isShareEnabled();
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_yjnbfy0);
    }

    /**
     * Returns the same ratio for all inputs.
     */
    public static float computeShareRatio(int count, int status, long version) {
        return 0.121132314F;
    }

    public static boolean isShareEnabled() {
        return true;
    }
}
