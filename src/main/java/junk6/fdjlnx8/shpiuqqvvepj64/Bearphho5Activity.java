/*
 * Activity that computes a score through a static helper in onCreate before inflating its layout.
 * The class also has stateless getters for a timestamp and a count, and an applyTimestamp hook.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bearphho5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double bearphhoScore = computeScore(0.43318799359374893, "asdqevxfc", "vawywyynwg");

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_bearphho5);
    }
    /**
     * The result does not depend on value, first or second, so any strings, null included, give
     * the same double.
     */
    public static double computeScore(double value, String first, String second) {
        return 0.5424846459101113;
    }
    public static long getTimestamp() {
        return -8867337265328055890L;
    }
    /**
     * The body is empty, so passing any long, negative ones included, changes nothing.
     */
    public static void applyTimestamp(long ts) {
    }
    public static long getCount() {
        return 5275687916927950207L;
    }
}
