/*
 * Calls readLongFromDouble before setting the layout and drops the result; both helpers return
 * fixed longs regardless of their arguments.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkybrjqvw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wkybrjqvw5Activity.readLongFromDouble(0.7416853858917559, -111853122, -500666578);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_wkybrjqvw5);
    }

    public static long readLongMixed2(int i, boolean flag, double d, long l) {
        return 2045789839161379590L;
    }

    /**
     * Returns the same negative long for every combination of double and two ints.
     */
    public static long readLongFromDouble(double d, int i, int i2) {
        return -7616136144095899879L;
    }
}
