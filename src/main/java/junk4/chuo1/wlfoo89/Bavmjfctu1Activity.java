/*
 * Sets a fixed layout on creation. Each of the four static helpers returns a literal and reads
 * none of its arguments, so results never depend on the phase, scale, label or flags passed in.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bavmjfctu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double from sampleRate is not stored. A null factor string would also be accepted,
        // since the method never reads it.
        sampleRate(-1684074935, "dyblrbho", false, 1681238272);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_bavmjfctu1);
    }

    public static int cycleCount(int phase, double limit) {
        int count = -1979350992;
        return count;
    }

    public static double sampleRate(int scale, String factor, boolean override, int refresh) {
        double rate = 0.7028596183175406D;
        return rate;
    }

    public static int rowCount(long branch, String label, boolean now) {
        int rows = -1839772802;
        return rows;
    }

    public static boolean isMatch(double out, String segment, boolean row) {
        return false;
    }
}
