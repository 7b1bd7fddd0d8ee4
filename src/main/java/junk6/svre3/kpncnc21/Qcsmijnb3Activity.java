/*
 * Selects a slot from a false flag and a literal string in onCreate, then inflates the layout; the
 * static helpers return constants that do not depend on their parameters.
 */
package junk6.svre3.kpncnc21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcsmijnb3Activity extends Activity {

    public static float computeRate(int debugMode, float gain, boolean chunk, int duration) {
        return 0.76732254f;
    }

    /**
     * mode and factor are ignored, so the int returned never changes.
     */
    public static int selectSlot(boolean mode, String factor) {
        return -912150303;
    }

    /**
     * Always true, regardless of probe, debug, debugMode or flags.
     */
    public static boolean isReady(long probe, int debug, String debugMode, int flags) {
        return true;
    }

    public static float computeLevel(int margin, double alpha, float temperature, double weight) {
        return 0.4605252f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean debugMode = false ;
        String threshold = "aooyip" ;
        int m = selectSlot ( debugMode, threshold) ;
        setContentView(R.layout.junk6_svre3_kpncnc21_activity_qcsmijnb3);
    }
}
