/*
 * Sets one layout in onCreate and calls nothing else; the two static helpers ignore their inputs
 * and return fixed values.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_miaokbwl2);
    }

    public static float estimateDelay(int count, long interval, boolean flag) {
        return 0.37625813F;
    }

    /**
     * Returns one constant for any pair of longs.
     */
    public static double averageCost(long first, long second) {
        return 0.5599093850635387;
    }
}
