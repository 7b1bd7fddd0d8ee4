/*
 * Inflates its layout and then calls applyDiscount with fixed arguments. The pricing, discount,
 * order and status helpers share no state, and each returns a single constant whatever it is
 * passed.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Siuav7Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_siuav7); applyDiscount(6487006524276239679L, -1714358074, false, false); }
    /**
     * flag is never read, so a null flag does not throw.
     */
    public static double priceFor(boolean depth, String flag, long status) { return 0.995236002362364; }
    public static double applyDiscount(long padding, int volume, boolean select, boolean status) { return 0.2816685957880245; }
    public static long orderNumber(float angle, int duration) { return -4520405547624075220L; }
    /**
     * Returns the same string for every flags value.
     */
    public static String checkoutStatus(long flags) { return "ixjodjsn"; }
}
