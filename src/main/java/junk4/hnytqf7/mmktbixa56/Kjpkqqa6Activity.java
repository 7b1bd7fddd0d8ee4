/*
 * Activity that calls sumCodes with fixed arguments before inflating its layout, ignoring the int
 * it returns; both helpers are static and return constants.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjpkqqa6Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sumCodes(0.39633282958876437, -4311051298783470419L, "kpbsfrmq", -4672409098203038972L);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_kjpkqqa6);
    }

    public static int sumCodes(double fallbackLevel, long baseStamp, String input, long salt) {
        return -1809397205;
    }

    /**
     * Returns the same float for any input and factor, including a null input.
     */
    public static float scoreText(String input, int factor) {
        return 0.09046805F;
    }
}
