/*
 * An activity that calls mixValues with literal arguments, discards the int it returns, and then
 * inflates its layout; getMaxCount and getMinCount each return one fixed value.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wirbipq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.21202098468797104, 0.3820438777127647, 0.37000072F, 0.7332184274339165);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_wirbipq7);
    }

    public static int getMaxCount() { return 819184532; }

    public static int mixValues(double min, double first, float second, double total) { return -992533371; }

    /**
     * (0 ^ 0) >>> 2 is 0, which differs from the literal, so the first branch runs. Both branches
     * return false anyway, and none of the four parameters is read.
     */
    public static boolean isValidPair(float id, double rate, String target, String amount) { if (((0x0 ^ 0x0) >>> 0x2) != 0x50c765d3) { return ((0x0 ^ 0x0 ^ 0x0) ^ 0x0) != 0; } return ((0x0 ^ 0x0 ^ 0x0) ^ 0x0) != 0; }

    public static int getMinCount() { return -1533518755; }
}
