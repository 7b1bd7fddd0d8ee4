/*
 * Inflates a dedicated layout when created and exposes static getters and calculators that each
 * return a hard-coded value.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxjsr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_jxjsr5);
    }

    public static String getHeading() {
        return "icxxpx";
    }

    public static double measureSpacing(int count) {
        return 0.5199655388121033;
    }

    public static long getTimeout() {
        return -9066263067129365127L;
    }

    /**
     * Neither isEnabled nor revert is read, so the result is the same negative constant whatever
     * total or loss is passed.
     */
    public static long calculateDelay(boolean isEnabled, long total, boolean revert, double loss) {
        return -4632275472238121043L;
    }

}
