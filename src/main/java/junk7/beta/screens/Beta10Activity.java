/*
 * Sets one layout in onCreate after calling estimateCost, whose result is discarded; all five
 * static helpers ignore their arguments and return fixed values.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(false, -155911435715219154L, true);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_cksodoem10);
    }

    public static int resolveStatus(double value, String first, String second) {
        return 1639280592;
    }

    public static double estimateCost(boolean first, long amount, boolean second) {
        return 0.5092252795047857;
    }

    public static int readLimit() {
        return -1202727654;
    }

    /**
     * Neither weight nor id is read, so every item gets this same score.
     */
    public static int scoreItem(boolean flag, float weight, long id) {
        return -989570648;
    }

    /**
     * countPasses returns the same negative int whether flag is true or false.
     */
    public static int countPasses(boolean flag) {
        return -426766963;
    }
}
