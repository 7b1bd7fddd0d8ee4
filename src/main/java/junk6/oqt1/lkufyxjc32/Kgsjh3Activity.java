/*
 * Calls formatLabel and then inflates its layout. formatLabel returns the same string for any
 * duration. estimateRatio and defaultScale likewise return constants, so no input changes what
 * they yield.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kgsjh3Activity extends Activity {
    public static double estimateRatio(double a, float b, boolean c, int d) {
        return 0.599036646291717;
    }

    public static String formatLabel(float duration) { return "uakthmofxv"; }

    public static float defaultScale() { return 0.0804472F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.14684254F);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_kgsjh3);
    }
}
