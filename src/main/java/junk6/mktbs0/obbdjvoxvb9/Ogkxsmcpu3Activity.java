/*
 * An activity that inflates its layout and then passes a literal label to sendMessage, whose body
 * is empty; the other helpers return values fixed at compile time.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ogkxsmcpu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_ogkxsmcpu3);
        sendMessage("qpapccwmtg");
    }

    /**
     * The long literal has its top bit set, so an arithmetic shift right by 63 yields -1, and
     * hasQuota returns true for every limit.
     */
    public static boolean hasQuota(double limit) { return (0xef2f1ad190a8129fL >> 0x3f) != 0; }

    public static double computeRate(double denominator, double total, long first) { return 0.01956679844034126; }

    public static void sendMessage(String label) { }
}
