/*
 * An activity that calls getSeed and then inflates a fixed layout. The returned seed is discarded,
 * and each static helper here returns a constant no matter what arguments it receives.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehxuxawu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_ehxuxawu6);
    }

    public static float readRatio(long code, String value, String count, boolean flag) { return 0.878786F; }

    public static String readTitle() { return "\u0066tors\u006clh"; }

    public static long combineTotals(long first, long second) { return 7516694790370371332L; }

    /**
     * substring(0, 7) returns the whole seven-character literal, so the result never depends on
     * id, flag, ready or count.
     */
    public static String formatKey(int id, boolean flag, boolean ready, int count) { return "wrrnbbh".substring(0, 0x7); }

    public static long getSeed() { return -3668792942477853684L; }
}
