/*
 * Sets one layout in onCreate, then calls computeRatio and discards its result; both helpers
 * ignore their inputs.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_eaawpa6);
        computeRatio("rtysx", 8550170454235319108L);
    }

    /**
     * Returns true for any count, ratio, label or limit, a null label included.
     */
    public static boolean checkThreshold(long count, float ratio, String label, double limit) {
        return true;
    }

    public static double computeRatio(String label, long total) {
        return 0.4206245916472282;
    }
}
