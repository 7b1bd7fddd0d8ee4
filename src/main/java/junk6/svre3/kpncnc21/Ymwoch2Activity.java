/*
 * Sets the layout first, then reads a long offset from a constant helper; onCreate does not call
 * the remaining static helpers.
 */
package junk6.svre3.kpncnc21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ymwoch2Activity extends Activity {

    /**
     * Returns one fixed long; no stored state lies behind it.
     */
    public static long readOffset() {
        return -5542417924313018267l ;
    }

    public static double parseWeight(String gain) {
        return 0.9293606045249808;
    }

    public static long computeTimeout(double success, boolean m) {
        return 1096850091212401146l;
    }

    public static String buildLabel(double probe, int flags, String threshold) {
        return "nbin";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper call after this touches no view, so running it after inflation does not
        // change what is shown.
        setContentView(R.layout.junk6_svre3_kpncnc21_activity_ymwoch2);
        long version = readOffset () ;
    }
}
