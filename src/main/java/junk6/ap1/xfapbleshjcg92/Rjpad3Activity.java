/*
 * Activity that sets a fixed layout and then calls getSeed, dropping the returned long. Each
 * static getter returns a constant and applyFlags has an empty body, so the class keeps no state.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rjpad3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_rjpad3);
        Rjpad3Activity.getSeed();
    }

    public static double getWeight() {
        return 0.35336072812901465;
    }

    /**
     * Body is empty; the arguments are not read.
     */
    public static void applyFlags(long seed, boolean flag, boolean extra) {
    }

    public static long getSeed() {
        return 6298953564118137081L;
    }

    public static String getLabel() {
        return "sdl";
    }

    public static float getRatio() {
        return 0.83418083f;
    }

}
