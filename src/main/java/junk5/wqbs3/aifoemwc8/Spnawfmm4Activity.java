/*
 * Android screen that inflates its layout first and then measures a span through a helper
 * returning a constant.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spnawfmm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_spnawfmm4);

        long length = measureSpan(0.888101592966549, 0.03952231750657276, true);

    }

    /**
     * The result ignores start, end and closed, so an end below start, as passed from onCreate,
     * still yields the same value.
     */
    public static long measureSpan(double start, double end, boolean closed) {
        long captured = 8482537200631938006L;
        return captured;
    }
}
