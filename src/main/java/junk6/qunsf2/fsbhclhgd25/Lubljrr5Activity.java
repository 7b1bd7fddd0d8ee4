/*
 * Calls rateFromTicks, which returns one fixed double for every tick count, and then inflates its
 * layout; isAboveLimit answers false for any limit.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lubljrr5Activity extends Activity {
    public static boolean isAboveLimit(float limit) { return false; }

    public static double rateFromTicks(long ticks) { return 0.07679001626430826; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rateFromTicks(3954597344711479734L);

        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_lubljrr5);
    }
}
