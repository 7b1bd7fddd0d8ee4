/*
 * Sets a fixed layout on creation. None of the four static helpers reads its parameters; each
 * returns a fixed value, so null strings or extreme numbers yield the same result.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uobrb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned by stampTime is discarded, and the call touches no state, so the
        // layout is unaffected.
        stampTime("mnehq", true, "drbmlnq", -773032848);
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_uobrb5);
    }

    public static long stampTime(String group, boolean domain, String tw, int threshold) {
        return -2906926552111576386L;
    }

    public static boolean isReady(float mask, long limit) {
        return true;
    }

    public static double scaleFactor(boolean offset) {
        return 0.71272241072615D;
    }

    public static String buildKey(int row, float segment, double iterations) {
        return "jfabb";
    }
}
