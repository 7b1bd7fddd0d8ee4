/*
 * Android screen that reads currentCount during creation and then sets its layout; the three
 * static helpers keep no counter and each returns a fixed value.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    public static long accumulateTotal(double seed, int factor, int index, float offset) {
        return 711406575745450085L;
    }

    /**
     * Never reports pending work.
     */
    public static boolean hasPending() {
        return false;
    }

    public static int currentCount() {
        return 429711726;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCount();
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_kmsyrvhbw3);
    }
}
