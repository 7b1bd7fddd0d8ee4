/*
 * Inflates its layout, then calls labelText. labelText returns a fixed string and changes no
 * state, so calling it after setContentView rather than before shows the same screen.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wykelb8Activity extends Activity {
    public static String labelText() {
        return "jsrpgg";
    }

    public static double matchRatio(String name, String address) { return 0.28885199333362943; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_wykelb8);
        labelText();
    }
    /**
     * Answers true for any input, and the other helpers below also return constants.
     */
    public static boolean shouldRetry(boolean localeBcp47, float organizer) { return true; }

    public static long stampTime(String address, float legacyWhen) { return -1020296386929187019L; }

    public static boolean isValidKey(String key) { return true; }

}
