/*
 * Calls getQuota with an int and a string, drops its negative long result, then sets the layout.
 * getPrice and getDiscount return fixed doubles for any mode, buffer or status, and resetCounter
 * has an empty body, so no counter is held here.
 */
package junk1.ls3.dhfgnwqdht93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mnrgtej2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuota(569721091,"eprm");
        setContentView(R.layout.junk1_ls3_dhfgnwqdht93_activity_mnrgtej2);
    }

    public static double getPrice(String mode) {
        return 0.40323351475168046;
    }

    public static double getDiscount(boolean isV4, long loadStatus, int buffer) {
        return 0.6491585141225057;
    }

    public static long getQuota(int startMillis, String endDate) {
        return -6418050864682090803L;
    }

    public static void resetCounter(long start, boolean temp) {
    }
}
