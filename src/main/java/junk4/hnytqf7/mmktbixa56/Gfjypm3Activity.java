/*
 * Activity that calls formatLabel before inflating its layout and discards the returned string;
 * its three static helpers each return a constant and never read their arguments.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfjypm3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        formatLabel(0.16208076176377872, -1313660370, -3799583499064381499L);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_gfjypm3);
    }

    /**
     * A null input string is accepted, since the parameter is never dereferenced.
     */
    public static long deriveStamp(String input, double flag, int override) {
        return 8098856763263116781L;
    }

    public static float averageLevel(double seedCode, boolean useBackup, long baseStamp, double fallbackLevel) {
        return 0.87436616F;
    }

    public static String formatLabel(double fallbackLevel, int factor, long salt) {
        return "psayhjtqf";
    }
}
