/*
 * An activity that calls countItems with a literal key and level before inflating its layout.
 * countItems ignores both and returns a constant, and logEvent has an empty body.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kaftw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("ogmdyphqh", 0.79922545F);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_kaftw1);
    }

    /**
     * Neither parameter is read, so the same count comes back for any key, including null.
     */
    public static int countItems(String key, float level) { return 1767519361; }

    public static void logEvent(float code, String value, String label, long id) { }

    public static float scaleFactor(float level, double amount) { return 0.026727855F; }
}
