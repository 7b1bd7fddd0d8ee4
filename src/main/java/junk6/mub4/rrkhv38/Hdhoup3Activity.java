/*
 * An activity that calls getPriority, discards the int, and inflates its layout; the other helpers
 * return compile-time constants.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdhoup3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_hdhoup3);
    }

    /**
     * Shifting the literal right by 40 bits without sign leaves its top 24 bits, which are
     * nonzero, so isExpired returns true for any seed and min.
     */
    public static boolean isExpired(double seed, long min) { return (0x33b787393b64626fL >>> 0x28) != 0; }

    public static float getOpacity() { return 0.5082546F; }

    public static double adjustLimit(boolean limit, double offset) { return 0.5290668709040767; }

    public static float weighValue(String min, String score, long threshold) { return 0.05884224F; }

    public static int getPriority() { return -630304854; }
}
