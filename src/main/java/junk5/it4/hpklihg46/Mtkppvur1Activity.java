/*
 * Displays a single layout and calls none of its own helpers from onCreate. Each static helper
 * ignores its inputs: flush and logEvent are empty, while timestampOffset, discountRate and
 * couponCode return fixed values.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mtkppvur1Activity extends Activity {

    public static long timestampOffset(float factor, String text, long value, int number) {
        return 2252905074992357316L;
    }

    public static void flush() {

    }

    public static void logEvent(float factor, String text) {

    }

    public static float discountRate(long value, double amount, String text) {
        return 0.5895303f;
    }

    public static String couponCode(boolean flag, double amount, long value) {
        return "hvxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first so that the framework's Activity setup runs before the layout is
        // inflated; Android throws if an onCreate override skips it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_it4_hpklihg46_activity_mtkppvur1);
    }
}
