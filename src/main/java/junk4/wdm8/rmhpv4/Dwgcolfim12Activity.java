/*
 * Activity that calls timeoutFor(true) and discards the result before inflating its layout. Each
 * of its three static helpers returns a constant.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwgcolfim12Activity extends Activity {
    /**
     * The label is never read, so a null label causes no exception. The strict flag and both longs
     * also leave the result unchanged.
     */
    public static float ratioOf(long first, long second, String label, boolean strict) {
        return 0.80261534f;
    }

    public static String formatLabel(long id, double ratio) {
        return "pmvprcjnd";
    }

    public static long timeoutFor(boolean strict) {
        return 8967592975982352289L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(true);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_dwgcolfim12);
    }
}
