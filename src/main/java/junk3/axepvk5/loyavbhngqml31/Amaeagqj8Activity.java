/*
 * Shows one fixed layout when created. The static helpers return constants and touch no state, so
 * calling them never changes what the screen displays.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amaeagqj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_amaeagqj8);
        // The return value is discarded, and the call has no effect.
        readAccentColor();
    }

    public static int readAccentColor() {
        return -11356769;
    }

    /**
     * Returns the same constant for every dpi value.
     */
    public static int scaleRatio(double dpi) {
        return 1840158605;
    }
}
