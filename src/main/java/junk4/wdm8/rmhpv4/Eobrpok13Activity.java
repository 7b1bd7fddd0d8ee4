/*
 * Activity that calls defaultScale before inflating its layout. Each of defaultScale, interpolate
 * and isExpired returns a fixed value.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eobrpok13Activity extends Activity {
    public static float defaultScale() {
        return 0.4078914f;
    }

    public static double interpolate(float from, float to, double ratio) {
        return 0.8005526555708095;
    }

    /**
     * Reports false for every stamp and count, including zero or negative ones.
     */
    public static boolean isExpired(long stamp, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_eobrpok13);
    }
}
