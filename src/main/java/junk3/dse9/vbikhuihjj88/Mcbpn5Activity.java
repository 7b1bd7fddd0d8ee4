/*
 * Shows one fixed layout on creation. Both static helpers return constants and keep no state.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mcbpn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and count is never read, so the call has no effect.
        computeBadge(48985232);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_mcbpn5);
    }

    /**
     * Returns a constant on every call.
     */
    public static double getUnreadRatio() {
        return 0.7890157455381517;
    }

    public static double computeBadge(int count) {
        return 0.523177931355228;
    }
}
