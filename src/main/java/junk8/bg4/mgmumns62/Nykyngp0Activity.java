/*
 * Calls readLongConst2, ignores its fixed result and then sets the layout; readIntFromLong returns
 * a constant int whatever long it gets.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nykyngp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nykyngp0Activity.readLongConst2();
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_nykyngp0);
    }

    public static int readIntFromLong(long l) {
        return -1081213362;
    }

    public static long readLongConst2() {
        return 82685349434822064L;
    }
}
