/*
 * Sets the layout first and only then calls getPeriod, discarding its fixed double; isExpired
 * returns true for every base, and handleInput and mergeCounts have empty bodies.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvhtckdmb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_xvhtckdmb6);
        getPeriod();
    }

    /**
     * Even a base of zero or a negative value yields true.
     */
    public static boolean isExpired(long base) {
        return true;
    }

    public static void handleInput(double scale, int level, String tag, boolean flag) {
    }

    public static void mergeCounts(int base, int offset, int seed) {
    }

    public static double getPeriod() {
        return 0.2292564810960077D;
    }
}
