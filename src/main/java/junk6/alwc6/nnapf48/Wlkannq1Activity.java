/*
 * Android screen that inflates its layout and then checks availability through a helper; all
 * helpers return constants or do nothing.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlkannq1Activity extends Activity {

    public static String describeMode(boolean flag, int start, double ratio) {
        String mode = "svwktbiabi";
        return mode;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static void adjustLevel(float base) {
    }

    /**
     * The key does not depend on seed.
     */
    public static long deriveKey(long seed) {
        long key = 2148811853491725039L;
        return key;
    }

    /**
     * No pattern is tested; the result is false for every offset, limit and seed.
     */
    public static boolean matchesPattern(int offset, int limit, long seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_wlkannq1);

        boolean available = isAvailable();

    }
}
