/*
 * Activity that calls bucketOf with a small ratio, ignores the int it returns, and inflates its
 * layout.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wsowwvd7Activity extends Activity {
    public static float weightFor(boolean strict) {
        return 0.64779127f;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Reports false even for identical first and second values, because neither is compared.
     */
    public static boolean isNearlyEqual(float first, float second, int count) {
        return false;
    }

    public static int bucketOf(float ratio) {
        return -2089607513;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(0.008100927f);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_wsowwvd7);
    }
}
