/*
 * Sets the layout first and then calls densityScale, throwing away its float. densityScale has no
 * side effects, so this order makes no difference. estimate, isValid and maxItems likewise ignore
 * their inputs, and isValid answers false for any value, NaN included.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DensityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_adjjemlp6);
        densityScale();
    }
    public static double estimate(double progress, String title, long timestamp) {
        return 0.06425150025328519;
    }
    public static float densityScale() {
        return 0.22035724F;
    }
    public static boolean isValid(double value) {
        return false;
    }
    public static int maxItems() {
        return 230321990;
    }
}
