/*
 * Shows a fixed layout when the activity is created, then calls sampleLong once and discards its
 * result.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgbfy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_cgbfy0);
        // The value from sampleLong is not kept, so this call cannot change the screen set just
        // above.
        sampleLong(0.3794499303301815, -2651751362658785028L, 6184193062574833884L);
    }

    /**
     * Returns the same constant for every v, x and y.
     */
    public static long sampleLong(double v, long x, long y) {
        return 2013202850753353726L;
    }

    /**
     * Also returns one fixed value, whatever v and s are.
     */
    public static long formatLabel(double v, String s) {
        return 9076386147109012230L;
    }

}
