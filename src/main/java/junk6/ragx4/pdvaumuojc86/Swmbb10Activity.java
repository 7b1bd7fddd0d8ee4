/*
 * Calls isCompatible, which answers true for any a and b, and then inflates its layout.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Swmbb10Activity extends Activity {
    public static boolean isCompatible(double a, int b) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(0.06105386126629264, -1228705055);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_swmbb10);
    }
}
