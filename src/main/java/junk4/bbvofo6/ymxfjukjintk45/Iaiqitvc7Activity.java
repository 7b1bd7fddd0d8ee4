/*
 * Inflates one fixed layout in onCreate. Its static helpers hold no state and return constants:
 * isEnabled gives true, and formatCode gives the same string for any name or index.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iaiqitvc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned by gainLevel is not kept, and the call has no side effect on the
        // activity.
        gainLevel(false);
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_iaiqitvc7);
    }

    public static long pickDuration(boolean flag) {
        long slot = 481973822744844086L;
        return slot;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float gainLevel(boolean flag) {
        float gain = 0.7898873F;
        return gain;
    }

    public static String formatCode(String name, long index) {
        return "quml";
    }
}
