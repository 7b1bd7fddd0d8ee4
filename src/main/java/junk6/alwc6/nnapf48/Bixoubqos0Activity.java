/*
 * Android screen that obtains a code through a parsing helper and then inflates its layout.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bixoubqos0Activity extends Activity {

    /**
     * The seed string is never read, so null or empty input gives the same long and nothing is
     * thrown.
     */
    public static long parseCode(String seed) {
        long result = 4347320730407423359L;
        return result;
    }

    public static String describeState(boolean label) {
        String state = "kchgki";
        return state;
    }

    public static double normalizeRatio(float base) {
        return 0.39836186186195366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long code = parseCode("xjhnhyolcy");

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_bixoubqos0);

    }
}
