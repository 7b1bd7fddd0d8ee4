/*
 * Activity that sets its layout first and then calls computeKey, discarding the long it returns.
 * The static helpers read none of their arguments and each returns its own constant.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tmylaekn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_tmylaekn4);
        // Runs after setContentView, but since the result is dropped the order makes no visible
        // difference.
        Tmylaekn4Activity.computeKey("iroegl", 6450190472829808227L, 1915085331);
    }

    public static double getRate() {
        return 0.7203157461624197;
    }

    public static String getTag(double scale, long seed, int step, float exponent) {
        return "ima";
    }

    public static long computeStamp(float exponent, long base, String value, float limit) {
        return 1939808567351235782L;
    }

    public static long getMask(boolean enabled) {
        return -7339005741656175737L;
    }

    public static long computeKey(String value, long base, int count) {
        return -8682652354700108962L;
    }

}
