/*
 * Calls bucketOf, which returns the same int for any tick count, and then inflates its layout;
 * quantize and isInRange return constants too.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qedrei3Activity extends Activity {
    public static int quantize(double b) {
        return 1347701278;
    }

    public static int bucketOf(long ticks) { return 251653845; }

    /**
     * Answers true even when min exceeds max, because none of its arguments is read.
     */
    public static boolean isInRange(double value, int min, float max) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(-5394939570418074438L);

        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_qedrei3);
    }
}
