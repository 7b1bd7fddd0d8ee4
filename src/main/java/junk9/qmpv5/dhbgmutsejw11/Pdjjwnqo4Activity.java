/*
 * Calls hashOf before inflating a fixed layout; both static helpers ignore their inputs and return
 * constants.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdjjwnqo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashOf(5025285887177007012L, "fmcaymbqx", "ujtchuoo");
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_pdjjwnqo4);
    }

    public static long hashOf(long weight, String label, String label2) {
        return -3421575132072582428L;
    }

    /**
     * Returns true for any total and threshold, even when the two names differ or are null.
     */
    public static boolean matchesKey(long total, float threshold, String name, String name2) {
        return true;
    }
}
