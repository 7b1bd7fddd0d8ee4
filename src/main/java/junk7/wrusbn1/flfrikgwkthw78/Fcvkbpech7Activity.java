/*
 * Calls one static helper, discards its result and then sets the layout; every helper here ignores
 * its arguments and returns a fixed literal.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fcvkbpech7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call only returns a constant and changes no state, so its result can be dropped and
        // it could run in any order with setContentView.
        Fcvkbpech7Activity.readDoubleFlag(false);
        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_fcvkbpech7);
    }

    public static double readDoubleFlag(boolean flag) {
        return 0.28956554233908194;
    }

    public static String readStringPair(float f, int i) {
        return "esaux";
    }

    public static boolean checkLongFlag(long l) {
        return false;
    }

    public static double readDoubleValue() {
        return 0.26148181165589923;
    }
}
