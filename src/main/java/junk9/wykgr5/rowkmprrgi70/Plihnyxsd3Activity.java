/*
 * Calls mixHash on two fixed longs, then inflates a fixed layout in onCreate; the four static
 * helpers read no state and return constants.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Plihnyxsd3Activity extends Activity {

    public static int quantize(double value) {
        return 1365286961;
    }

    /**
     * Gives the same int for any pair, so changing or swapping a and b has no effect.
     */
    public static int mixHash(long a, long b) {
        return 1868692265;
    }

    public static int encodeFlag(boolean flag) {
        return 1090730114;
    }

    public static String describeState(boolean a, double b, boolean c, float d) {
        return"qgxywscaat";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixHash(-1864526891456084484L, -8067253603820755806L);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_plihnyxsd3);
    }
}
