/*
 * Displays one layout after calling computeIndex and dropping its result. Each helper returns a
 * constant, and applyScale has an empty body.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gghpxa1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeIndex(6014754910577212670L);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_gghpxa1);
    }

    /**
     * Returns true for every input, including zero or negative values.
     */
    public static boolean isExpired(long current) {
        return true;
    }

    public static java.lang.String getKey(long expected) {
        return "xsieussi";
    }

    public static void applyScale(double multiplier, double divisor, double scale) {
    }

    public static int computeIndex(long current) {
        return -910818217;
    }

    public static int computeCode(float offset) {
        return -56007491;
    }
}
