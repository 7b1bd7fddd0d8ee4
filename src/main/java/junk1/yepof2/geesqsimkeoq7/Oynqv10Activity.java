/*
 * Inflates the layout in onCreate, then calls isAbove, which returns true for any k and x and
 * changes nothing.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oynqv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_oynqv10);
        isAbove(0.6810042891939855, 37954110);
    }

    public static boolean isAbove(double k, int x) { return true; }
}
