/*
 * Calls computeOffset before inflating its layout. Each static helper returns a constant whatever
 * it is passed, and the result of that call is not stored.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pubrowayt5Activity extends Activity {
    public static double scoreEntry(long a, double b, String c) {
        return 0.21834311587529665;
    }

    public static String describeState(boolean a, float b, long c, boolean d) { return "egjogsbho"; }

    /**
     * None of a, b and c is read, so the call from onCreate yields the same double as any other
     * call.
     */
    public static double computeOffset(int a, int b, float c) { return 0.5826591562835711; }

    public static float readRatio(long boost) { return 0.21945935F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1281524693, 1972572134, 0.91453505F);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_pubrowayt5);
    }
}
