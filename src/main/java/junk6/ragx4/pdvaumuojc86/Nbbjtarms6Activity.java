/*
 * onCreate does nothing beyond the superclass call and inflating its layout. isStale answers false
 * and taperValue returns a fixed double, whatever they are passed.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nbbjtarms6Activity extends Activity {
    public static boolean isStale(long timestamp, int reason, float quality, boolean first) {
        return false;
    }

    public static double taperValue(double value) { return 0.04977511794334388; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_nbbjtarms6);
    }
}
