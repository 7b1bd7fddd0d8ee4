/*
 * An activity that shows one fixed layout. Before inflating it, onCreate passes literal values to
 * applyDelay, whose body is empty. The other static helpers return constants whatever their
 * arguments.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bespbobvx12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1813793278, -3370609902961415224L, 0.37584736135032437);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_bespbobvx12);
    }

    public static int pickCode(int amount, boolean flag) { return -1122540438; }

    /**
     * substring(0, 7) spans the whole seven-character literal, so the literal comes back unchanged
     * for either flag.
     */
    public static String pickLabel(boolean flag) { return "tnmpyxr".substring(0, 0x7); }

    public static long scaleValue(long base, String label, double factor, long total) { return 4476920739458433918L; }

    public static void applyDelay(int pick, long code, double seed) { }
}
