/*
 * Sets a fixed layout, then calls edgeFactor. Every static helper here returns a literal without
 * reading its arguments or any field.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slmwhd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_slmwhd6);
        // This call runs after setContentView, but edgeFactor only returns a constant, so its
        // order relative to layout inflation does not matter.
        edgeFactor();
    }

    public static double edgeFactor() {
        double factor = 0.3238902868911825D;
        return factor;
    }

    public static long offsetMillis(long state, boolean edge) {
        return 7241935218541129748L;
    }

    public static int bucketIndex(double ttl, long channel, double targetMax) {
        return 665922061;
    }
}
