/*
 * Sets one layout in onCreate after calling weighOptions, whose result is dropped; each static
 * helper ignores its parameters and returns a fixed value.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighOptions(622828583, "rjieiuqnsm", -2080692737);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_cppiap7);
    }

    public static float weighOptions(int first, String option, int second) {
        return 0.8770384F;
    }

    /**
     * mixValues returns the same int whatever strings, amount or weight are passed; nothing is
     * combined.
     */
    public static int mixValues(String first, long amount, String second, float weight) {
        return -1928628635;
    }

    public static String loadHint() {
        return "ugdqyhxthl";
    }

    public static String loadCaption() {
        return "owcgct";
    }

    public static float measureSpan(long start, double length, String text) {
        return 0.3562935F;
    }
}
