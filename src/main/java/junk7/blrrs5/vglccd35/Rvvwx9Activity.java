/*
 * Reads an activity flag from a helper that always returns false, then inflates the layout.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rvvwx9Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    /**
     * window, debug and interval do not affect the fixed int returned.
     */
    public static int computeRank(long window, float debug, long interval) {
        return 932967077;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean priority = isActive () ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_rvvwx9);
    }
}
