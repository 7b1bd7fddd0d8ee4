/*
 * Calls readIntFromFlagLong with literal arguments and then sets the layout; both helpers return
 * fixed values, so the arguments have no effect.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xrvhtpb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xrvhtpb10Activity.readIntFromFlagLong(false, 5170571927312370561L);
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_xrvhtpb10);
    }

    public static int readIntFromFlagLong(boolean flag, long l) {
        return -301397677;
    }

    public static long readLongConst3() {
        return 3883835779196782379L;
    }
}
