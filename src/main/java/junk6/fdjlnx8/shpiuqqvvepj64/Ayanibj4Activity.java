/*
 * Activity that reads a ratio from a static getter during onCreate and then inflates its own
 * layout as the screen content.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ayanibj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double ayanibjRatio = getRatio();

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_ayanibj4);
    }
    /**
     * Takes no input and keeps no state, so every call gives the same double.
     */
    public static double getRatio() {
        return 0.25113153269415145;
    }
}
