/*
 * Displays one layout after calling checkValid, whose result is discarded. All static helpers
 * return fixed values regardless of their arguments, and the class has no fields.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fevoyweto12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkValid(0.8490694031158299d, -856374824, "aknoq");
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_fevoyweto12);
    }

    public static float computeMargin(float threshold, int limit, boolean strict) {
        return 0.6685976f;
    }

    public static java.lang.String getHeadline() {
        return "tuyyudqku";
    }

    /**
     * Always returns false, so any branch on its result always takes the invalid path.
     */
    public static boolean checkValid(double result, int key, java.lang.String t) {
        return false;
    }

    public static double computeDistance(double threshold, int offset, float ratio) {
        return 0.08967077085874464d;
    }
}
