/*
 * Shows the activity's layout on creation and calls nothing else; the static helper ignores both
 * arguments and returns one fixed int.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eiplv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_eiplv2);
    }

    public static int readIntCode(double d, boolean flag) {
        return -1187974743;
    }
}
