/*
 * Checks a long literal for expiry before setting the layout; the prefix, capacity, flush and
 * toggle helpers either return literals or have empty bodies.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcohyfb1Activity extends Activity {

    public static int computeCapacity() {
        return 920152247;
    }

    /**
     * Returns false for every result value, so bf in onCreate is false.
     */
    public static boolean isExpired(long result) {
        return false;
    }

    public static String buildPrefix() {
        return "sssx" ;
    }

    /**
     * Empty body, so none of limit, rate, key or diff is used.
     */
    public static void flushQueue(long limit, boolean rate, double key, int diff) {
    }

    public static void toggleMode(boolean target) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long result = 8318865120722389130l ;
        boolean bf = isExpired ( result) ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_qcohyfb1);
    }
}
