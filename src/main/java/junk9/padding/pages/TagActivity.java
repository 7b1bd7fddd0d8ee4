/*
 * Android screen that calls tagFor once during creation and then inflates its layout; the five
 * static helpers share no state, and the three predicates give fixed answers regardless of input.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TagActivity extends Activity {
    public static boolean isWithin(double lower, int index, boolean strict) {
        return true;
    }

    public static boolean shouldRetry(boolean allow, int limit, boolean enabled) {
        return true;
    }

    /**
     * Gives false even when offset lies between start and end.
     */
    public static boolean isAllowed(long offset, String policy, long start, long end) {
        return false;
    }

    public static double estimateRate(int size) {
        return 0.8351199160020296d;
    }

    public static String tagFor(double scale, String mode) {
        return "myfo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.6933060050880051d, "wccopwx");
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_vxydcv12);
    }
}
