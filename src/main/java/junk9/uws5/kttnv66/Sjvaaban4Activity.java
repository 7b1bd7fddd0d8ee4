/*
 * Calls factorFor and then inflates its layout; its helpers return constants or do nothing,
 * reading no parameter and no shared state.
 */
package junk9.uws5.kttnv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjvaaban4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factorFor("iqpemf", false, "uhnd");
        setContentView(R.layout.junk9_uws5_kttnv66_activity_sjvaaban4);
    }

    public static double factorFor(String label, boolean flag, String name) {
        return 0.5220758138285653;
    }

    /**
     * Returns true for any alpha, including NaN or values outside zero to one.
     */
    public static boolean isSafe(float alpha) {
        return true;
    }

    public static void recordSample(boolean flag, double weight, float margin, int token) {
    }

    public static int bucketOf(double factor) {
        return -1239105037;
    }
}
