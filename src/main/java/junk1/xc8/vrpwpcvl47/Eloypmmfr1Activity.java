/*
 * Inflates this activity's layout in onCreate and then calls readLimit. Every static helper here
 * returns a constant and ignores its arguments, so none of them touch activity state.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eloypmmfr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_eloypmmfr1);
        // Comes after setContentView, but readLimit only returns 185078420, so the order has no
        // visible effect.
        readLimit();
    }

    public static long computeHash(String n, long m) { return -3047187566009219358L; }

    public static long readSeed() { return 8420198360258402002L; }

    public static String formatValue(long f) { return "upaxm"; }

    public static long computeOffset(int k) { return 6413645918840169675L; }

    public static int readLimit() { return 185078420; }
}
