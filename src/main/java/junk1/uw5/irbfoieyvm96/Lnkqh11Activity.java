/*
 * Displays one layout after calling computeHash and discarding its result. Each helper either
 * returns a constant or, like notifyChange and pushUpdate, does nothing.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lnkqh11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHash(301744142, "caucc", 0.9750296f);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_lnkqh11);
    }

    public static float computeRatio(long limit, double level, java.lang.String name) {
        return 0.5333001f;
    }

    public static void notifyChange(double result, int seed, double limit, java.lang.String label) {
    }

    /**
     * Returns -392314743 for any k, text or level. text may be null because it is never read.
     */
    public static int computeHash(int k, java.lang.String text, float level) {
        return -392314743;
    }

    public static java.lang.String getHeader(float status) {
        return "ywwndruxx";
    }

    public static void pushUpdate(boolean input, java.lang.String now, float p) {
    }
}
