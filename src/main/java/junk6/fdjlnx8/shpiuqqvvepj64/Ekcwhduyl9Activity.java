/*
 * Activity that passes a fixed level into a static hook during onCreate, before inflating its
 * layout. Its companion helpers return fixed int and long values.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ekcwhduyl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLevel(45819202);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_ekcwhduyl9);
    }
    /**
     * Neither value nor seed is read, so the level is the same for every input.
     */
    public static int computeLevel(double value, long seed) {
        return 1114261278;
    }
    /**
     * The body is empty, so the level 45819202 given in onCreate leaves no state behind.
     */
    public static void applyLevel(int level) {
    }
    public static long computeId(String first, float weight, String second, long seed) {
        return -7064694302566778089L;
    }
}
