/*
 * Activity that calls offsetOf with fixed arguments, drops the int it returns, and then inflates
 * its layout.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Efpsy1Activity extends Activity {
    public static String codeFor(int index, boolean strict) {
        return "jrefe";
    }

    /**
     * Neither string is read, so a null label or suffix is accepted, and ratio does not affect the
     * returned value.
     */
    public static double weightOf(String label, float ratio, String suffix) {
        return 0.3993558475274466;
    }

    public static int offsetOf(String label, float ratio, boolean strict) {
        return -566520726;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetOf("jjpamwlpu", 0.54230857f, true);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_efpsy1);
    }
}
