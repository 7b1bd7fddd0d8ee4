/*
 * Inflates its layout in onCreate. The static helpers return constants: false for both checks and
 * a fixed label.
 */
package junk1.yepof2.geesqsimkeoq7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Adfahkpgn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yepof2_geesqsimkeoq7_activity_adfahkpgn4);
    }

    /**
     * Returns false for any string, including null, since t is never read.
     */
    public static boolean isValidName(String t) { return false; }

    public static String readLabel() { return "fiim"; }

    public static boolean matchPattern(String x, String n, int g, double l) { return false; }
}
