/*
 * Calls windowStamp before inflating a fixed layout. Its five static helpers return constants and
 * share no state, so none of them depends on input or on call order.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uabytfc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowStamp(true, 0.5742960134272221, -1087294419, 0.68523484F);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_uabytfc9);
    }

    public static long windowStamp(boolean flag, double weight, int count, float weight2) {
        return 3062268917065954191L;
    }

    public static long limitFor(float total, boolean enabled, float threshold) {
        return 4645558422715445549L;
    }

    /**
     * Returns false for every balance, whether enabled or not.
     */
    public static boolean isActive(boolean enabled, long balance) {
        return false;
    }

    public static String badgeFor(float alpha, float margin, boolean enabled, int threshold) {
        return "jui";
    }

    /**
     * Reports expiry for any elapsed value, including zero or negative.
     */
    public static boolean isExpired(long elapsed) {
        return true;
    }
}
