/*
 * Sets one layout in onCreate after calling projectValue, whose fixed result is dropped; the
 * helpers ignore their inputs and refreshCache does nothing.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectValue(0.048495173F, 0.5506978676664743, -2320145920777900634L);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_dnitobvij1);
    }

    public static double projectValue(float factor, double value, long time) {
        return 0.6986528126702166;
    }

    /**
     * Returns the same float for any window size, zero and negative sizes included.
     */
    public static float averageWindow(long size) {
        return 0.9399104F;
    }

    public static void refreshCache() {
    }
}
