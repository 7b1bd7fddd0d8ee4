/*
 * Sets one fixed layout and calls nothing else on creation. Its static helpers stand alone, return
 * constants and ignore every argument.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpthyxdvl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_rpthyxdvl6);
    }

    /**
     * Returns false for any inputs, including null strings, since neither string is read.
     */
    public static boolean isPending(long attempts, String layout, String amount) {
        return false;
    }

    /**
     * Returns the same long for every range.
     */
    public static long getReference(int range) {
        return 4194043987427298123L;
    }

    public static String buildStatus(float area, float item, boolean cap, float size) {
        return "wiakphkfw";
    }

    /**
     * Gives a constant result whatever value is passed.
     */
    public static int computeDueDays(long value) {
        return -2072202963;
    }
}
